/*
 * Drives the app from launch through HomeActivity and checks the home screen against the back end
 * that AppRun exposes. The class setup moves the back end's clock once for all tests, so both
 * tests see the same moment in the live game. Each test launches the activity, finds fragments by
 * class through AppRun.find and polls with AppRun.runUntil, since the list and the call-to-action
 * fill only as their queries answer. The first test checks the week list, one row's triangle path
 * and the shown odds; the second follows a tap into the games screen and checks the analytics
 * event it logs.
 */
package com.brilevan.home

import android.graphics.Path
import android.graphics.RectF
import android.widget.TextView
import com.brilevan.AppRun
import com.brilevan.R
import com.brilevan.home.games.main.GamesFragment
import com.brilevan.home.home.HomeFragment
import com.brilevan.home.home.unity.HomeUnityFragment
import com.brilevan.home.schedule.ScheduleRectangleView
import com.brilevan.home.schedule.main.ScheduleFragment
import com.brilevan.schedule.ScheduleTest.Companion.row
import com.brilevan.schedule.ScheduleTest.Companion.rows
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen: this week's games and the live game's call-to-action, through HomeActivity as the app starts. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    companion object {
        /**
         * Runs once before any test in the class, so the clock is already moved when either test
         * launches the activity.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            // the live game's third play-caller play is open: pass 58 %, run 42 %
            AppRun.backend.clock.set(AppRun.backend.league.game("game-live")!!.start.plusSeconds(1400))
        }
    }

    /**
     * Finds the option view with the given id, then the probability label inside it; for example,
     * odds(view, R.id.cta_play_option_pass) gives the pass option's text, such as "58%".
     */
    private fun odds(view: android.view.View, option: Int) =
        view.findViewById<android.view.View>(option).findViewById<TextView>(R.id.cta_next_play_option_probability).text.toString()

    @Test
    fun homeShowsThisWeeksGamesAndTheLiveGamesCallToAction() {
        val activity = AppRun.launchHome()
        val home = AppRun.find(activity, HomeFragment::class.java)!!.requireView()
        // the list holds the calendar week, from Monday, of the device's day: which stand-in games fall in it depends on the day
        val thisWeek = AppRun.backend.league.games.filter { !it.start.isBefore(AppRun.weekStart()) && it.start.isBefore(AppRun.weekStart(1)) }.map { it.id }
        AppRun.runUntil { rows(home).size == thisWeek.size } // the list fills as its queries answer
        val games = rows(home)
        assertEquals("Week 3", home.findViewById<TextView>(R.id.home_schedule_title).text.toString())
        // The message carries the rows' text, so a failure shows which rows were built.
        assertEquals("live, next, finished: $games", thisWeek.size, games.size)
        if ("game-live" in thisWeek) assertEquals("LIVE", games[0][0])
        // the live row (the live game is always in this week) laid out again (as on a rotation) traces its triangle at the new size alone
        val triangle = row(home, 0).findViewById<ScheduleRectangleView>(R.id.week_schedule_home_team_triangle)
        // Laying out at 100 and then at 50 checks that the second layout replaces the first trace;
        // if the path kept the earlier segments, its bounds would stay at 0,0,100,100.
        triangle.layout(0, 0, 100, 100)
        triangle.layout(0, 0, 50, 50)
        // Reads the private path field by reflection and takes its exact bounds, because
        // computeBounds is called with true.
        val traced = RectF().also { (ScheduleRectangleView::class.java.getDeclaredField("path").apply { isAccessible = true }.get(triangle) as Path).computeBounds(it, true) }
        assertEquals(RectF(0f, 0f, 50f, 50f).toShortString(), traced.toShortString())
        // The row is indexed from the end, as games.size - 3, so the check does not depend on how
        // many rows come before it.
        if ("game-reg2-1" in thisWeek) assertEquals(listOf("Mesa Vipers", "23", "–", "20"), games[games.size - 3].take(4))

        // Polls until the call-to-action fragment has a view and its pass option shows the
        // expected odds; a null view keeps the loop waiting instead of failing.
        assertTrue(AppRun.runUntil { AppRun.find(activity, HomeUnityFragment::class.java)?.view?.let { odds(it, R.id.cta_play_option_pass) } == "58%" })
        assertEquals("42%", odds(AppRun.find(activity, HomeUnityFragment::class.java)!!.requireView(), R.id.cta_play_option_run))

        // The remaining checks need the upcoming game to fall in this week; on other days the test
        // ends here.
        if ("game-soon" !in thisWeek) return
        assertTrue(games[1].containsAll(listOf("Capitol", "Northfield", "Full schedule")))
        row(home, 1).findViewById<TextView>(R.id.schedule_cta).performClick()
        assertTrue("the next game's button opens the schedule", AppRun.runUntil { AppRun.find(activity, ScheduleFragment::class.java) != null })
    }

    @Test
    fun aTapOnTheCallToActionOpensThatGame() {
        val activity = AppRun.launchHome()
        assertTrue(AppRun.runUntil { AppRun.find(activity, HomeUnityFragment::class.java) != null })
        // Taps the same pass option whose odds the first test reads; here the tap is expected to
        // open the live game.
        AppRun.find(activity, HomeUnityFragment::class.java)!!.requireView().findViewById<android.view.View>(R.id.cta_play_option_pass).performClick()
        assertTrue(AppRun.runUntil { AppRun.find(activity, GamesFragment::class.java) != null })
        assertEquals("game-live", AppRun.find(activity, GamesFragment::class.java)!!.requireArguments().getString("gameId"))
        // Takes the last SELECT_CONTENT event, so events of that name logged earlier in the run do
        // not match.
        val event = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.last { it.name == FirebaseAnalytics.Event.SELECT_CONTENT }.params
        // Checks three params in this order: content type, source and item id.
        assertEquals(listOf("games", "live_cta_banner", "game-live"), listOf(FirebaseAnalytics.Param.CONTENT_TYPE, FirebaseAnalytics.Param.SOURCE, FirebaseAnalytics.Param.ITEM_ID).map { event.getString(it) })
    }
}
