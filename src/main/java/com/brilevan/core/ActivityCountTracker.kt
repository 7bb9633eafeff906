/*
 * Counts live activities by incrementing on creation and decrementing on destruction, passing each
 * new count to the callback. The remaining lifecycle events are ignored, so the count tracks
 * existing activities rather than visible ones.
 */
package com.brilevan.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityCountTracker(
    private val onNumberChanged: (Int) -> Unit
) : Application.ActivityLifecycleCallbacks {
    private var activeCount = 0

    /**
     * Synchronized so each change and its callback run as one step against the opposite method.
     */
    @Synchronized
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        ++activeCount
        onNumberChanged(activeCount)
    }

    @Synchronized
    override fun onActivityDestroyed(activity: Activity?) {
        --activeCount
        onNumberChanged(activeCount)
    }

    override fun onActivityPaused(activity: Activity?) {}

    override fun onActivityResumed(activity: Activity?) {}

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    override fun onActivityStarted(activity: Activity?) {}

    override fun onActivityStopped(activity: Activity?) {}
}
