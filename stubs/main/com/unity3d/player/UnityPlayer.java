// Stand-in for the Unity player (com.unity3d.player.UnityPlayer, shipped with a Unity export and in no
// registry): a plain view with the members the app calls. There is no engine: UnitySendMessage keeps each
// message (game object, method, message) in a list a run or a test can read and logs it, and once a
// player is first resumed it reports ready through the app's plugin class (com.brilevan.unity.Plugin,
// setReady), as the game does by name once its scene has started; quit reports it not ready again.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";
    private static final String PLUGIN_CLASS = "com.brilevan.unity.Plugin";
    private static final List<Message> messages = Collections.synchronizedList(new ArrayList<>());

    /** One UnitySendMessage call. */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String message;

        Message(String gameObject, String method, String message) {
            this.gameObject = gameObject;
            this.method = method;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + message + ")";
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Message sent = new Message(gameObject, method, message);
        // Unlike Unity, nothing receives the message: no method runs on any game object, and the
        // list is never cleared.
        messages.add(sent);
        Log.i(TAG, "UnitySendMessage " + sent);
    }

    /** The messages sent so far, oldest first. */
    public static List<Message> getSentMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public void resume() {
        if (!started) {
            started = true;
            mainHandler.post(() -> reportReady(true));
        }
        Log.i(TAG, "resume");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void quit() {
        if (started) {
            started = false;
            mainHandler.post(() -> reportReady(false));
        }
        Log.i(TAG, "quit");
    }

    public void lowMemory() {
        Log.i(TAG, "lowMemory");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    public void configurationChanged(Configuration newConfig) {
        Log.i(TAG, "configurationChanged " + newConfig);
    }

    private static void reportReady(boolean ready) {
        try {
            Class.forName(PLUGIN_CLASS).getMethod("setReady", boolean.class).invoke(null, ready);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "cannot report ready to " + PLUGIN_CLASS, e);
        }
    }
}
