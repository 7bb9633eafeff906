/*
 * Application class that owns a lazily created Unity player, builds the Dagger component and
 * plants a logcat tree in dev builds. The player getter creates a UnityHost on first access and
 * caches it. An ActivityCountTracker posts a delayed stop when the activity count reaches zero and
 * cancels that stop on any other count, so Unity is quit and dropped one second after the last
 * activity is destroyed. Critical memory trims are forwarded to the live player, and
 * inject(glideModule) needs applicationInjector to have set appComponent first.
 */
package com.brilevan.core

import android.os.Handler
import android.util.Log
import com.brilevan.app.BaseApplication
import com.brilevan.app.Environment
import com.brilevan.core.di.glide.AAFGlideModule
import com.brilevan.di.AppComponent
import com.brilevan.di.DaggerAppComponent
import com.brilevan.unity.UnityHost
import com.brilevan.unity.UnityPlayerProvider
import timber.log.Timber
import dagger.android.AndroidInjector
import java.util.concurrent.TimeUnit

class AAFApplication : BaseApplication(), UnityPlayerProvider {
    private var unityPlayer: UnityHost? = null
    override val player: UnityHost
        get() {
            // Returns the cached host; otherwise a fresh one is built and cached, which also
            // happens after stopUnityRunnable cleared it.
            unityPlayer?.let { return it }
            return UnityHost(this).apply { unityPlayer = this }
        }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the application, so
     * the stop runnable runs there.
     */
    private val handler = Handler()
    private val stopUnityRunnable = Runnable {
        // Clearing the field after quitting makes the next player access build a new UnityHost.
        unityPlayer?.quit()
        unityPlayer = null
    }

    private companion object {
        // how long to wait before stopping unity when we don't have any activities open
        private val idleDelayMillis = TimeUnit.SECONDS.toMillis(1)
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityCountTracker {
            if (it == 0) {
                // A count of zero means no activities remain; delaying the quit lets a quickly
                // created next activity cancel it.
                handler.postDelayed(
                    stopUnityRunnable,
                    idleDelayMillis
                )
            } else {
                handler.removeCallbacks(stopUnityRunnable)
            }
        })
        if (BuildConfig.FLAVOR == "dev") {
            Timber.plant(LogcatTree())
        }
    }

    override fun applicationInjector(): AndroidInjector<out AAFApplication> {
        // Wired to the default environment; scheme and websocket scheme follow its secure flag.
        val environment = getDefaultEnvironment()
        appComponent = DaggerAppComponent.builder()
            .application(this)
            .appHost(environment.host)
            .appScheme(if (environment.secure) "https" else "http")
            .appWs(if (environment.secure) "wss" else "ws")
            .cdnHost(environment.imagesHost)
            .build()
        appComponent.inject(this)
        return appComponent
    }

    private class LogcatTree : Timber.Tree() {
        override fun isLoggable(priority: Int): Boolean {
            // VERBOSE and DEBUG messages are dropped; only INFO and above reach logcat.
            return priority >= Log.INFO
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag, message)
        }
    }

    lateinit var appComponent: AppComponent

    override fun inject(glideModule: AAFGlideModule) {
        appComponent.injectGlideModule(glideModule)
    }

    /**
     * Asks the Unity player to release memory when the device is running critically low on memory.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        when (level) {
            TRIM_MEMORY_RUNNING_CRITICAL -> {
                unityPlayer?.lowMemory()
            }
        }
    }
}
