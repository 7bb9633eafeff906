/*
 * Launches the app through AppRun against its back end and checks HomeActivity's start-up paths.
 * These are anonymous sign-up on first run, a stored token skipping it, the forced-upgrade dialog
 * driven by a remote-config file named in a system property, and a new sign-up after an auth
 * error. Sign-ups are counted from the back end's recorded RegisterAnonymousUser calls, so each
 * test compares against the count taken before it acts.
 */
package com.brilevan.home

import android.content.DialogInterface
import android.net.Uri
import android.view.KeyEvent
import android.app.AlertDialog
import com.brilevan.AppRun
import com.brilevan.core.ui.views.ProgressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Start, sign-up, forced upgrade and sign-out, through HomeActivity as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Touching AppRun.backend starts the back end before any app in this class is
            // launched.
            AppRun.backend
        }
    }

    private val signUps get() = AppRun.backend.state.calls("RegisterAnonymousUser").size

    @Test
    fun firstRunSignsUpAndAStoredTokenSkipsIt() {
        val before = signUps
        val first = AppRun.launchHome() as HomeActivity
        assertEquals(before + 1, signUps)
        val token = first.authStore.getToken()
        assertNotNull(AppRun.backend.state.userByToken(token))

        AppRun.launchHome()
        assertEquals("a stored token skips sign-up", before + 1, signUps)
    }

    @Test
    fun remoteMinimumAboveTheAppsVersionShowsTheUpgradeDialog() {
        // A minimum above any real version code forces the upgrade path.
        val config = File.createTempFile("remote-config", ".json").apply { writeText("""{"minVersionCodeOrForceUpgrade": 100000}""") }
        System.setProperty("brilevan.remoteConfig", config.path)
        try {
            val activity = AppRun.launch().get() as HomeActivity
            assertTrue(AppRun.runUntil { AppRun.find(activity, ProgressFragment::class.java) != null })
            val dialog = AppRun.find(activity, ProgressFragment::class.java)!!.dialog as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.brilevan"), shadowOf(activity).nextStartedActivity.data)
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            assertTrue("back closes the app", activity.isFinishing)
        } finally {
            config.writeText("{}") // the remote values stay active until the next fetch
        }
    }

    @Test
    fun anAuthErrorClearsTheTokenAndTheAppSignsUpAgain() {
        (AppRun.launchHome() as HomeActivity).authStore.setToken("unknown-token")
        val before = signUps
        val activity = AppRun.launch().get() as HomeActivity
        // The app reacts by starting HomeActivity again and finishing this one, with the stored
        // token cleared to empty.
        assertTrue(AppRun.runUntil { shadowOf(activity).nextStartedActivity?.component?.className == HomeActivity::class.java.name })
        assertTrue(activity.isFinishing)
        assertEquals("", activity.authStore.getToken())
        AppRun.launchHome()
        assertEquals(before + 1, signUps)
    }
}
