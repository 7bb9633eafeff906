package com.brilevan.games

import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brilevan.AppRun
import com.brilevan.R
import com.brilevan.home.games.main.GamesFragment
import com.brilevan.home.home.unity.HomeUnityFragment
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The live game's screen, reached from the home's call-to-action, and its scoreboard, next-play board and animation. */
@RunWith(RobolectricTestRunner::class)
class GameScreenTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            AppRun.backend
        }
    }

    private val backend get() = AppRun.backend
    private val play = backend.league.callerPlay("cp-live-2")!!
    private val liveGameStart = backend.league.game("game-live")!!.start
    private lateinit var activity: FragmentActivity

    /** The stand-in's clock back at its start (cp-live-2 open), whatever ran before. */
    @Before
    fun atStart() = backend.clock.set(play.time.plusSeconds(10))

    private fun toGameSecond(second: Long) = backend.clock.set(liveGameStart.plusSeconds(second))

    /** From the start to the game screen through a tap on the home's live game (its call-to-action area). */
    private fun openGame(tap: (View) -> View? = { it }): GamesFragment {
        activity = AppRun.launchHome()
        assertTrue(AppRun.runUntil { AppRun.find(activity, HomeUnityFragment::class.java) != null })
        tap(AppRun.find(activity, HomeUnityFragment::class.java)!!.requireView())!!.performClick()
        assertTrue(AppRun.runUntil { AppRun.find(activity, GamesFragment::class.java)?.childFragmentManager?.fragments?.all { it.isResumed } == true })
        return AppRun.find(activity, GamesFragment::class.java)!!
    }

    @Test
    fun theCallToActionOpensTheGameScreenWithItsThreeParts() {
        val games = openGame { it.findViewById(R.id.cta_play_option_run) }
        assertEquals("game-live", games.arguments!!.getString("gameId"))
        val parts = listOf(R.id.betting_animation_container, R.id.betting_game_scoreboard, R.id.next_play_options)
            .map { games.childFragmentManager.findFragmentById(it)!!.javaClass.simpleName }
        assertEquals(listOf("UnityFragment", "GameScoreboardFragment", "NextPlayFragment"), parts)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun theAnimationGetsTheGameThenStatusUpdatesAndKeepAlives() {
        var before = UnityPlayer.getSentMessages().size
        val games = openGame { home ->
            assertTrue(AppRun.runUntil { UnityPlayer.getSentMessages().drop(before).any { it.method == "StartGame" } }) // the home's own animation
            before = UnityPlayer.getSentMessages().size
            home
        }
        val sent = { UnityPlayer.getSentMessages().drop(before) }
        assertTrue(AppRun.runUntil { games.requireView().findViewById<View>(R.id.unity_loading_overlay).visibility == View.GONE })
        toGameSecond(1341) // a status change
        assertTrue(AppRun.runUntil { sent().any { it.method == "UpdateGameStatus" } })
        val methods = sent().map { it.method }
        assertEquals(1, sent().count { it.method == "StartGame" && it.message.contains("\"gameId\":\"game-live\"") })
        assertTrue(methods.indexOf("StartGame") < methods.indexOf("UpdateGameStatus"))
        assertTrue("a keep-alive every second", AppRun.runUntil(10_000) { sent().count { it.method == "KeepAlive" } >= 3 })
    }
}
