/*
 * Application base that starts crash reporting, then plants two Timber trees before Dagger's
 * onCreate runs. Each log at warning level or higher goes to Crashlytics, unless it comes from a
 * routine network or duplicate-handle failure. The same log also goes to analytics as a log_error
 * event. The analytics tree reads the lateinit analytics field, so that field must be assigned
 * before the first warning is logged, or the access throws.
 */
package com.brilevan.base

import android.util.Log
import timber.log.Timber
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.analytics.putItemId
import com.brilevan.core.di.CommonInjector
import com.brilevan.network.DuplicateHandleException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.crashlytics.android.ndk.CrashlyticsNdk
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerApplication
import io.fabric.sdk.android.Fabric
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

abstract class BaseApplication : DaggerApplication(), CommonInjector {

    lateinit var analytics: AnalyticsTracker

    override fun onCreate() {
        val crashlytics = Crashlytics.Builder()
            .core(CrashlyticsCore.Builder().disabled(false).build())
            .build()
        // If the NDK kit's native library cannot be loaded, Fabric is set up again with only the
        // Java kit, and the link error itself is reported.
        try {
            Fabric.with(this, crashlytics, CrashlyticsNdk())
        } catch (e: UnsatisfiedLinkError) {
            // fall back to Crashlytics without the NDK kit
            Fabric.with(this, crashlytics)
            Crashlytics.logException(e)
        }
        // Both trees are planted before super.onCreate(), so warnings logged during that call
        // already pass through them.
        Timber.plant(CrashReportingTree())
        Timber.plant(AnalyticsLogTree())
        super.onCreate()
    }

    private class CrashReportingTree : Timber.Tree() {

        override fun isLoggable(priority: Int): Boolean = priority >= Log.WARN

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

            // check if failing due to network
            var toLog = true
            // Apollo network failures caused by socket, TLS, DNS or EOF errors are treated as
            // connectivity noise and not reported. A nested Apollo network error is skipped only
            // when it carries the subscription-timeout message.
            if (t is ApolloNetworkException) {
                when (t.cause) {
                    is SocketException,
                    is SocketTimeoutException,
                    is ConnectException,
                    is SSLException,
                    is SSLHandshakeException,
                    is SSLPeerUnverifiedException,
                    is UnknownHostException,
                    is EOFException -> toLog = false

                    is ApolloNetworkException -> if (t.cause?.message == "Subscription server is not responding") {
                        toLog = false
                    }
                }
            }
            // HTTP 502 responses are suppressed as well; every other status code is still
            // reported.
            if (t is ApolloHttpException && t.code() == 502) {
                toLog = false
            }
            if (t is DuplicateHandleException) {
                toLog = false
            }

            if (toLog) {
                Crashlytics.log(priority, tag, message)
                // With no throwable, the message is wrapped in MessageException so Crashlytics
                // still records a non-fatal with a stack trace.
                Crashlytics.logException(t ?: MessageException(message))
            }
        }
    }

    /**
     * Declared inner so it can read the outer analytics field.
     */
    private inner class AnalyticsLogTree : Timber.Tree() {

        override fun isLoggable(priority: Int): Boolean = priority >= Log.WARN

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            analytics.logEvent(
                "log_error"
            ) {
                // Only the first line of the message becomes the item name, so "Load
                // failed\nretrying" is sent as "Load failed". The throwable's simple class name,
                // or nothing when there is no throwable, becomes the item id.
                putString(FirebaseAnalytics.Param.ITEM_NAME, message.split('\n').getOrNull(0).orEmpty())
                putItemId(t?.javaClass?.simpleName.orEmpty())
            }
        }
    }
}
