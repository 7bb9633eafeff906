/*
 * Backend-neutral analytics sink for events built through a Bundle lambda, for screen views and
 * for the user id.
 */
package com.brilevan.analytics

import android.app.Activity
import android.os.Bundle

abstract class AnalyticsTracker {

    abstract fun logEvent(event: String, params: Bundle.() -> Unit)
    abstract fun logScreen(activity: Activity, screenName: String?, className: String?)
    abstract fun setUserId(id: String)
}
