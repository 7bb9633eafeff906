/*
 * Drives the schedule screen inside a launched home activity and checks it against the shared back
 * end. The helpers read views by waiting on AppRun.runUntil: openSchedule waits until the pager
 * has weeks, week finds a week's fragment by its pager tag, and row scrolls a list position into
 * view. The first test reads tabs and row texts per week. The second taps rows and checks the
 * launched activity and the last analytics event, once with the live video player off and once
 * with it switched on through a temporary remote-config file.
 */
package com.brilevan.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brilevan.AppRun
import com.brilevan.R
import com.brilevan.core.web.WebActivity
import com.brilevan.home.games.main.GamesFragment
import com.brilevan.home.schedule.main.ScheduleAdapter
import com.brilevan.home.schedule.main.ScheduleFragment
import com.brilevan.ui.tabs.TabsLayout
import com.brilevan.video.full.VideoPlayerActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The schedule screen (drawer item), its weeks and the taps on its games, through HomeActivity as the app starts. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            AppRun.backend
        }

        /** The texts of the visible text views under the view, in order. */
        fun texts(view: View): List<String> = when {
            // A hidden view hides all its descendants too, so only text on screen is compared,
            // read depth-first in child order.
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The row of a week's game list at the position, scrolled into view once the list has loaded. */
        fun row(root: View, position: Int): View {
            val list = root.findViewById<RecyclerView>(R.id.schedule_week_list)
            // The wait holds until the position is within the adapter, that is, until the week's
            // data has arrived.
            AppRun.runUntil { list.adapter!!.itemCount > position }
            list.scrollToPosition(position)
            // Scrolling only requests a layout, so the holder is waited for before it is read.
            AppRun.runUntil { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** The texts of every row of a week's game list. */
        fun rows(root: View): List<List<String>> = row(root, 0).let {
            (0 until root.findViewById<RecyclerView>(R.id.schedule_week_list).adapter!!.itemCount).map { texts(row(root, it)) }
        }

        /**
         * The most recent select-content event is used, so each check sees the tap just made.
         */
        private fun lastSelectContent() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
            .loggedEvents.last { it.name == FirebaseAnalytics.Event.SELECT_CONTENT }.params
    }

    /** Opens the schedule and returns its pager once the weeks show. */
    private fun openSchedule(activity: FragmentActivity): ViewPager {
        AppRun.openDrawerItem(activity, R.id.fragment_schedule)
        // The null-safe chain gives 0 until the fragment, its view, the pager and its adapter all
        // exist.
        assertTrue(AppRun.runUntil { (AppRun.find(activity, ScheduleFragment::class.java)?.view?.findViewById<ViewPager>(R.id.schedule_view_pager)?.adapter?.count ?: 0) > 0 })
        return AppRun.find(activity, ScheduleFragment::class.java)!!.requireView().findViewById(R.id.schedule_view_pager)
    }

    /** The view of the week at the tab's position (the pager keeps the current one and its neighbours). */
    private fun week(pager: ViewPager, position: Int): View {
        // The tag follows the android:switcher:pagerId:itemId form that the pager adapter gives
        // its fragments, which is how a single week's fragment is found.
        val tag = "android:switcher:${pager.id}:${(pager.adapter as ScheduleAdapter).getItemId(position)}"
        // Week fragments are children of the ScheduleFragment that holds the pager.
        val weeks = FragmentManager.findFragment<ScheduleFragment>(pager).childFragmentManager
        AppRun.runUntil { weeks.findFragmentByTag(tag)?.view != null }
        return weeks.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun weeksShowAsTabsAndEachWeekListsItsGamesByState() {
        val pager = openSchedule(AppRun.launchHome())
        val tabs = (pager.parent as View).findViewById<TabsLayout>(R.id.schedule_tabs)
        assertEquals(listOf("Week 1", "Week 2", "Week 3", "Week 4", "Semifinals", "Championship"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.tabMode)
        // Position 2 is the third tab, Week 3.
        assertEquals("the current week is selected", 2, pager.currentItem)
        assertTrue(AppRun.backend.state.calls("ScheduleSeasonWeeks").isNotEmpty())

        // The current week has at least two rows, and destructuring takes the live one and the
        // upcoming one.
        val (live, upcoming) = rows(week(pager, 2))
        assertEquals("LIVE", live[0])
        // Index 2 of a live row is its game clock, for example 12:05.
        assertTrue("clock and teams: $live", live[2].matches(Regex("\\d+:\\d\\d")) && live.containsAll(listOf("Pike River Rams", "Harbor City Herons", "Play now")))
        assertTrue("kick-off time, no score: $upcoming", upcoming[0].matches(Regex("\\w{3}, \\d\\d/\\d\\d - \\d\\d:\\d\\d[AP]M UTC")))
        val final = rows(week(pager, 1))
        assertEquals(3, final.size)
        assertEquals(listOf("FINAL", "Mesa Vipers", "1-1", "23", "Northfield Foxes", "0-2", "20", "Northfield Bowl"), final[0])
        val week4 = rows(week(pager, 3))
        // Each row is mapped to its Get tickets text or null, so week 4 must have exactly two
        // rows, with tickets only on the second.
        assertEquals("tickets only where the home team sells them", listOf(null, "Get tickets"), week4.map { it.lastOrNull { t -> t == "Get tickets" } })
    }

    @Test
    fun aTapOnAGameActsByItsState() {
        // without the video player a live game opens the game screen
        val first = AppRun.launchHome()
        // The first home runs without enableLiveVideoPlayer, so the live row opens the games
        // screen in the app.
        row(week(openSchedule(first), 2), 0).performClick()
        assertTrue(AppRun.runUntil { AppRun.find(first, GamesFragment::class.java) != null })
        assertEquals("game-live", lastSelectContent().getString(FirebaseAnalytics.Param.ITEM_ID))

        val config = File.createTempFile("remote-config", ".json").apply { writeText("""{"enableLiveVideoPlayer": true}""") }
        System.setProperty("brilevan.remoteConfig", config.path)
        try {
            val activity = AppRun.launchHome()
            val pager = openSchedule(activity)
            row(week(pager, 2), 0).performClick()
            val live = shadowOf(activity).nextStartedActivityForResult
            // The mask keeps only the low 16 bits, because the activity adds bits above them for a
            // request made from a fragment.
            assertEquals("the fragment's code in the low 16 bits", 1111, live.requestCode and 0xffff)
            assertEquals(VideoPlayerActivity::class.java.name, live.intent.component!!.className)
            assertEquals("live", lastSelectContent().getString(FirebaseAnalytics.Param.CONTENT_TYPE))

            // This is the Week 2 row, a final game.
            row(week(pager, 1), 0).performClick()
            assertEquals("the final game plays its replay", VideoPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertEquals("vod", lastSelectContent().getString(FirebaseAnalytics.Param.CONTENT_TYPE))

            row(week(pager, 3), 1).performClick()
            // The condition never holds, so the loop runs for the full 1 000 ms and lets delayed
            // work start the web screen.
            AppRun.runUntil(1_000) { false }
            val web = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals("https://tickets.example.org/rams", web.getStringExtra("url"))
            assertEquals("tickets", lastSelectContent().getString(FirebaseAnalytics.Param.CONTENT_TYPE))
        } finally {
            config.writeText("{}") // the remote values stay active until the next fetch
        }
    }
}
