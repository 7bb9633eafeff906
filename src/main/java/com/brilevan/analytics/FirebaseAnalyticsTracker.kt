/*
 * Forwards each AnalyticsTracker call to the FirebaseAnalytics instance obtained from the context
 * at construction.
 */
package com.brilevan.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(context: Context) : AnalyticsTracker() {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun setUserId(id: String) = firebaseAnalytics.setUserId(id)

    override fun logEvent(event: String, params: Bundle.() -> Unit) {
        // A fresh Bundle is built for every call and the caller's block runs on it, so parameters
        // never carry over between events.
        firebaseAnalytics.logEvent(event, Bundle().apply(params))
    }

    override fun logScreen(activity: Activity, screenName: String?, className: String?) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, className)
    }
}
