/*
 * Abstract application base that installs a global RxJava error handler when the app starts and
 * picks the backend environment from a system property.
 */
package com.brilevan.app

import com.brilevan.rxerror.UndeliverableErrorHandler
import io.reactivex.plugins.RxJavaPlugins

abstract class BaseApplication : com.brilevan.base.BaseApplication() {
    lateinit var rxJavaErrorHandler: UndeliverableErrorHandler

    override fun onCreate() {
        super.onCreate()
        // rxJavaErrorHandler is lateinit, so it must be set by the time this line runs, or the
        // read throws UninitializedPropertyAccessException.
        RxJavaPlugins.setErrorHandler(rxJavaErrorHandler)
    }

    companion object {
        @JvmStatic
        fun getDefaultEnvironment(): Environment {
            // Any non-null value of the property, even an empty one, selects LOCAL; only an absent
            // property gives PROD.
            return if (System.getProperty(Environment.LOCAL_HOST) != null) Environment.LOCAL else Environment.PROD
        }
    }
}
