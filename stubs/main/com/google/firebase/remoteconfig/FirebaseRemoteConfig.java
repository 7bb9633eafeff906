// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): defaults, fetch
// with a cache expiry, activate, typed getters and the last fetch's status. Its server can't be reached
// here, so fetch reads a flat JSON object ({"key": value, ...}) from the file named by the system
// property brilevan.remoteConfig; with none set the fetch fails and the defaults stay.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

public class FirebaseRemoteConfig {
    public static final String SOURCE_PROPERTY = "brilevan.remoteConfig";

    /**
     * Firebase also defines LAST_FETCH_STATUS_THROTTLED; this stub never throttles, so it has no
     * such status.
     */
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    private long fetchTimeMillis = -1;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    /**
     * Fetched values younger than cacheExpirationSeconds are kept; otherwise the source file is read
     * again. Developer mode (no throttling on the real server) changes nothing here: nothing throttles.
     */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        long now = System.currentTimeMillis();
        if (lastFetchStatus == LAST_FETCH_STATUS_SUCCESS && now - fetchTimeMillis < cacheExpirationSeconds * 1000) {
            // This task is already complete; the task of Firebase's fetch completes later, after
            // its network call.
            return Tasks.forResult(null);
        }
        String path = System.getProperty(SOURCE_PROPERTY);
        try {
            if (path == null) throw new IOException("no remote config source: system property " + SOURCE_PROPERTY + " is not set");
            JSONObject json = new JSONObject(read(new File(path)));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            fetched = values;
            fetchTimeMillis = now;
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
            Log.i(TAG, "fetched " + values.size() + " values from " + path);
            return Tasks.forResult(null);
        } catch (Exception e) {
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
            Log.w(TAG, "fetch failed: " + e.getMessage());
            return Tasks.forException(e);
        }
    }

    /**
     * Makes the last fetched values the active ones; false when there is nothing new to activate.
     */
    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(lastFetchStatus, fetchTimeMillis);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        // Only "true" and "1" count as true here; Firebase also takes "t", "yes", "y" and "on", in
        // any case.
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    /**
     * 0 when the value is absent or not a whole number.
     */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String read(File file) throws IOException {
        try (Scanner in = new Scanner(file, "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }
}
