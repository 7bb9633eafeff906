/*
 * Opens the full-screen player the way a user does: it launches home, taps the week-list row that
 * shows a play icon, and builds VideoPlayerActivity from the intent the home asked for. Before
 * each test, a config file switches on the live player and the video scoreboard, and requests
 * already queued on the shared back end are drained so that served() holds only this test's paths.
 * The tests check play and pause against the streamer controller, a touch drag on the seek bar,
 * and the scoreboard queries made under this app's token.
 */
package com.brilevan.video.full

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brilevan.AppRun
import com.brilevan.R
import com.brilevan.core.VideoMode.FullScreenVideo
import com.brilevan.home.HomeActivity
import com.brilevan.home.schedule.week.ScheduleWeekFragment
import com.brilevan.home.watch.player.live.LiveVideoPlayerFragment
import com.brilevan.home.watch.player.view.VideoSeekBar
import com.brilevan.video.streamer.StreamStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.concurrent.TimeUnit

/** The full-screen player, opened by a tap on the live game of the home week list. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            AppRun.backend
        }
    }

    private val config = File.createTempFile("remote-config", ".json")
    private val served = mutableListOf<String>()

    /** Paths of the HTTP requests the stand-in received so far. */
    private fun served(): List<String> {
        // Waits of 10 ms drain the queue, and the elvis returns the accumulated list at the first
        // null.
        while (true) served += AppRun.backend.server.takeRequest(10, TimeUnit.MILLISECONDS)?.path ?: return served
    }

    @Before
    fun remoteConfig() {
        config.writeText("""{"enableLiveVideoPlayer": true, "enableVideoScoreboard": true}""")
        System.setProperty("brilevan.remoteConfig", config.path)
        // Requests left over from earlier tests are drained and then dropped.
        served()
        served.clear()
    }

    @After
    fun resetRemoteConfig() = config.writeText("{}")

    /** The token of the app this test started: its calls, not those of the apps that earlier tests left running. */
    private var token: String? = null

    /** Taps the home list's game that shows a play icon and starts the activity it asks for. */
    private fun openLiveVideo(): ActivityController<VideoPlayerActivity> {
        val home = AppRun.launchHome()
        // The token is kept so that back-end calls can be filtered to this app's calls.
        token = (home as HomeActivity).authStore.getToken()
        val list = AppRun.find(home, ScheduleWeekFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.schedule_week_list)
        // The lambda searches the rows again on each call, because rows bind after the list loads.
        val withVideo = { list.children.firstOrNull { it.findViewById<View>(R.id.week_schedule_play_icon)?.isVisible == true } }
        assertTrue(AppRun.runUntil { withVideo() != null })
        withVideo()!!.performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(FullScreenVideo.code, started.requestCode and 0xFFFF)
        assertEquals(AppRun.backend.hlsMasterUrl("game-live"), started.intent.getStringExtra("streamUrl"))
        // The activity is built from the same intent, because the shadow only records the start
        // request and does not launch anything.
        return Robolectric.buildActivity(VideoPlayerActivity::class.java, started.intent).setup()
    }

    @Test
    fun theLiveGamesStreamPlaysFullScreenAndPauseResumeDriveIt() {
        val screen = openLiveVideo()
        val fragment = AppRun.find(screen.get(), LiveVideoPlayerFragment::class.java)!!
        val controller = fragment.viewModel.videoStreamerManager
        assertTrue("the stream plays", AppRun.runUntil { controller.isPlaying.value == true })
        assertTrue(served().contains("/hls/game-live/master.m3u8"))
        // the controller's playing status is named Paused (entering it starts the player)
        assertEquals(StreamStatus.Paused, controller.actions.state)
        assertTrue("the live mark shows", fragment.requireView().findViewById<View>(R.id.video_player_live_indicator).isVisible)

        val pause = fragment.requireView().findViewById<View>(R.id.video_player_pause)
        pause.performClick()
        assertTrue(AppRun.runUntil { controller.isPlaying.value == false })
        assertEquals(StreamStatus.Playing, controller.actions.state) // entering it pauses the player
        assertFalse(controller.streamer.player!!.playWhenReady)
        assertTrue(pause.isSelected)

        pause.performClick()
        assertTrue("resumed", AppRun.runUntil { controller.isPlaying.value == true })
        assertFalse(pause.isSelected)

        // turned, the screen is made again with one player
        assertEquals(1, screen.recreate().get().supportFragmentManager.fragments.count { it is LiveVideoPlayerFragment })
    }

    @Test
    fun theSeekBarShowsItsTrackAndThumbAndADragOnTheScreenSeeksThePlayer() {
        val activity = openLiveVideo().get()
        val fragment = AppRun.find(activity, LiveVideoPlayerFragment::class.java)!!
        val bar = fragment.requireView().findViewById<VideoSeekBar>(R.id.video_player_seek_bar)
        // A positive msPerStep shows that the duration is known, and it is the divisor in the
        // check below.
        assertTrue(AppRun.runUntil { bar.isShown && bar.msPerStep > 0 })
        assertTrue("a track and a thumb", bar.height > 0 && bar.progressDrawable != null && bar.thumb != null)

        // a finger on the screen moves from 70 % to 30 % of the bar's track, then lifts
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        // The share is measured in bar.max pixels past the padding. For example, with max 1 000, a
        // share of 0.3 lands 300 px into the track.
        val x = { share: Float -> at[0] + bar.paddingStart + share * bar.max }
        val y = at[1] + bar.height / 2f
        val down = SystemClock.uptimeMillis()
        // All four events share one down time, so the view sees them as a single gesture.
        listOf(MotionEvent.ACTION_DOWN to 0.7f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_UP to 0.3f).forEach { (action, share) ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x(share), y, 0))
        }
        val target = bar.seekedTo.value!!.time!!
        // The target in ms is divided by the bar's full span. For example, with max 1 000 and 60
        // ms per step the span is 60 000 ms, so about 18 000 ms gives 0.3, within 0.02.
        assertEquals(0.3, target / (bar.max * bar.msPerStep.toDouble()), 0.02)
        val player = fragment.viewModel.videoStreamerManager.streamer.player!!
        assertEquals("the player seeks there", target, player.currentPosition)
    }

    @Test
    fun theScoreboardFollowsTheVideoTimeThroughTheOffsetAndTimeWindows() {
        val fragment = AppRun.find(openLiveVideo().get(), LiveVideoPlayerFragment::class.java)!!
        // These are the variables of every scoreboard query made with this test's token.
        val windows = { AppRun.backend.state.calls("GameTimeSynchronizedScoreboardQuery").filter { it.token == token }.map { it.variables } }
        // The check is true once one window's timePrefetchEnd equals another window's time,
        // meaning the next window started where the prefetch of the previous one ended.
        val fetchedAhead = { windows().any { next -> windows().any { it["timePrefetchEnd"] == next["time"] } } }
        // Up to 20 s is allowed for the second window's query.
        assertTrue("the next window is fetched ahead", AppRun.runUntil(20_000) { fetchedAhead() })
        assertNotNull(fragment.childFragmentManager.findFragmentById(R.id.video_scoreboard_container))
        assertTrue(served().contains("/mobile/appconfig/videooffset/game-live"))
        assertTrue(windows().all { it["gameId"] == "game-live" })
    }
}
