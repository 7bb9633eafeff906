/*
 * Extension helpers that build Firebase event parameters: logSelectContent fills the standard
 * select-content fields, skipping the source when it is null, then runs the caller's block so it
 * can add more, such as putItemId.
 */
package com.brilevan.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

fun Bundle.putItemId(itemId: String) = putString(FirebaseAnalytics.Param.ITEM_ID, itemId)

fun AnalyticsTracker.logSelectContent(contentType: String, source: String? = null, params: Bundle.() -> Unit = {}) {
    logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
        putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        if (source != null) putString(FirebaseAnalytics.Param.SOURCE, source)
        params()
    }
}
