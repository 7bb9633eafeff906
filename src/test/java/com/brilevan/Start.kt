package com.brilevan

import androidx.fragment.app.FragmentActivity
import com.brilevan.home.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start here (README): `mvn -B test -Dtest=Start`. Starts the back-end stand-in, launches the app from its
 * manifest under Robolectric, runs until the home screen shows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    companion object {
        /** The setting must be there before the application starts. */
        @BeforeClass @JvmStatic
        fun backend() {
            // Reading AppRun.backend here starts it once for the class, before Robolectric builds
            // the application for the test.
            AppRun.backend
        }
    }

    @Test
    fun start() {
        val activity = AppRun.launch().get() as FragmentActivity
        val home = AppRun.runUntil(30_000) { AppRun.find(activity, HomeFragment::class.java) != null }
        // The condition never holds, so this only runs the looper for 3 s and lets the home screen
        // settle before the screenshot.
        AppRun.runUntil(3_000) { false }
        AppRun.screenshot(activity, File(System.getProperty("project.build.directory", "target"), "start.png"))
        // The assertion comes after the screenshot, so a failed start still leaves an image to
        // look at.
        assertTrue("the home screen shows", home)
    }
}
