/*
 * Checks that FirebaseAnalyticsTracker turns a select-content call into a logged Firebase event.
 * The tracker is built on the plain test application, and the builder lambda adds the parameters.
 * The test then reads the event back from the FirebaseAnalytics instance for that same context.
 */
package com.brilevan.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseAnalyticsTrackerTest {

    @Test
    fun selectContentReachesFirebaseWithItsParams() {
        val context = RuntimeEnvironment.getApplication()
        val tracker = FirebaseAnalyticsTracker(context)

        tracker.logSelectContent("video") { putItemId("game-7") }

        // last() picks this call's event even if other events were logged earlier on the same
        // instance.
        val event = FirebaseAnalytics.getInstance(context).loggedEvents.last()
        assertEquals("select_content", event.name)
        assertEquals("video", event.params.getString("content_type"))
        assertEquals("game-7", event.params.getString("item_id"))
        assertNull(event.params.getString("source"))
    }
}
