/*
 * Drives the app's shell through AppRun: it launches HomeActivity against the back end, opens
 * drawer items and About rows, and reads what the activity started. It reads those started intents
 * from Robolectric's shadow, which queues each one for nextStartedActivity. Remote flags come from
 * a JSON file whose path goes in a system property, and the file is reset to an empty object
 * afterwards. WebActivity is built by hand from a captured intent, since the shadow only records
 * it, and reflection reaches listeners the shadows never call. Analytics checks read the
 * FirebaseAnalytics instance's logged events and current screen.
 */
package com.brilevan.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilevan.AppRun
import com.brilevan.R
import com.brilevan.core.ui.adapter.ItemListAdapter
import com.brilevan.core.web.WebActivity
import com.brilevan.home.about.AboutFragment
import com.brilevan.home.about.licenses.License
import com.brilevan.home.about.licenses.LicensesFragment
import com.brilevan.home.home.HomeFragment
import com.brilevan.home.profile.ProfileFragment
import com.brilevan.home.schedule.main.ScheduleFragment
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The drawer, the toolbar's profile badge, the in-app web page, About and licences, through HomeActivity as the app starts. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Reading AppRun.backend here starts it once for the class, before any test launches
            // the app.
            AppRun.backend
        }
    }

    /**
     * This is a getter, so each use reads the FirebaseAnalytics instance for the current test's
     * application.
     */
    private val analytics get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun drawerItemsOpenTheirScreens() {
        // Both menu flags are on, so the tickets and shop items show and tickets can be tapped
        // below.
        val config = File.createTempFile("remote-config", ".json")
            .apply { writeText("""{"enableTicketsMenuItem": true, "enableShopMenuItem": true}""") }
        System.setProperty("brilevan.remoteConfig", config.path)
        try {
            val activity = AppRun.launchHome()
            val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
            assertTrue(menu.findItem(R.id.fragment_tickets).isVisible && menu.findItem(R.id.fragment_shop).isVisible)
            // Each pair is a drawer item and the fragment it must show. Home comes last, so the
            // current analytics screen is home before tickets is opened.
            for ((item, screen) in listOf(R.id.fragment_schedule to ScheduleFragment::class.java, R.id.fragment_profile to ProfileFragment::class.java,
                    R.id.fragment_more to AboutFragment::class.java, R.id.fragment_home to HomeFragment::class.java)) {
                AppRun.openDrawerItem(activity, item)
                assertNotNull(screen.simpleName, AppRun.find(activity, screen))
            }
            assertEquals("home", analytics.currentScreen)
            // Counting events first lets the check below look only at what the tickets tap logged;
            // single fails if that tap logged no select_content event or more than one.
            val before = analytics.loggedEvents.size
            AppRun.openDrawerItem(activity, R.id.fragment_tickets)
            // Tickets does not swap in a fragment but starts WebActivity, with the page address in
            // the url extra.
            val web = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component?.className)
            assertEquals("https://www.company.example/tickets", web.getStringExtra("url"))
            val event = analytics.loggedEvents.drop(before).single { it.name == FirebaseAnalytics.Event.SELECT_CONTENT }
            assertEquals("menu", event.params.getString(FirebaseAnalytics.Param.SOURCE))
            // The current screen changes to tickets even though the page opens in another
            // activity.
            assertEquals("tickets", analytics.currentScreen)
        } finally {
            config.writeText("{}")
        }
    }

    @Test
    fun profileBadgeShowsTheUsersLevelAndOpensTheProfile() {
        // With no flags set, the tickets and shop items stay hidden.
        val activity = AppRun.launchHome() as HomeActivity
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        assertFalse("off by default", menu.findItem(R.id.fragment_tickets).isVisible || menu.findItem(R.id.fragment_shop).isVisible)
        val badge = activity.findViewById<Toolbar>(R.id.screen_toolbar).menu.findItem(R.id.menu_profile).actionView!!
        val level = badge.findViewById<TextView>(R.id.user_level)
        assertTrue(AppRun.runUntil { level.text.isNotEmpty() })
        val user = AppRun.backend.state.userByToken(activity.authStore.getToken())!!
        // levelFor gives the user's level and the next one; the bar spans the XP between their two
        // thresholds.
        val (expected, next) = AppRun.backend.league.levelFor(user.xp)
        assertEquals("Level ${expected.number}", level.text.toString())
        assertEquals(expected.title, badge.findViewById<TextView>(R.id.user_rank).text.toString())
        val bar = badge.findViewById<ProgressBar>(R.id.xp_progressbar)
        // Worked case: with a level at 1000 XP, the next at 2000 and the user at 1500, the bar's
        // max is 1000 and its progress 500.
        assertEquals(listOf(next!!.requiredXP - expected.requiredXP, user.xp - expected.requiredXP), listOf(bar.max.toLong(), bar.progress.toLong()))
        badge.performClick()
        assertTrue(AppRun.runUntil(3_000) { AppRun.find(activity, ProfileFragment::class.java) != null })
    }

    /** Opens About from the drawer and taps its row. */
    private fun aboutRow(activity: FragmentActivity, row: Int) {
        // About is opened only when it is not already shown, so repeated calls in one test reuse
        // the same list.
        if (AppRun.find(activity, AboutFragment::class.java) == null) AppRun.openDrawerItem(activity, R.id.fragment_more)
        val list = AppRun.find(activity, AboutFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.about_list)
        // Scrolling first gives the row a view holder, and the short run lets the layout pass bind
        // it before the lookup.
        list.scrollToPosition(row)
        AppRun.runUntil(100) { false }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The half-second run lets the click's work, such as starting an activity, finish before
        // callers check.
        AppRun.runUntil(500) { false }
    }

    @Test
    fun webPageGoesBackForwardRefreshesAndShares() {
        val home = AppRun.launchHome()
        aboutRow(home, 1) // FAQ, in WebActivity as no browser offers custom tabs
        // The intent that About started is used to build WebActivity, since the shadow only
        // records it.
        val controller = Robolectric.buildActivity(WebActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val activity = controller.get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        val page = shadowOf(webView)
        val back = activity.findViewById<View>(R.id.webview_bottom_back)
        val forward = activity.findViewById<View>(R.id.webview_bottom_forward)
        assertEquals("https://www.company.example/faq/", page.lastLoadedUrl)
        // the shadow keeps no history and calls no client by itself: a link tap and page ends as a WebView does them
        val finished = { page.webViewClient.onPageFinished(webView, webView.url) }
        // The first entry matches the loaded page, so neither button is enabled until a second
        // entry exists.
        page.pushEntryToHistory("https://www.company.example/faq/")
        finished()
        assertFalse(back.isEnabled || forward.isEnabled)
        page.pushEntryToHistory("https://www.company.example/faq/tickets")
        finished()
        assertTrue(back.isEnabled && !forward.isEnabled)
        // Going back moves one entry, which enables forward and, at the first entry, disables
        // back.
        back.performClick()
        finished()
        assertEquals("https://www.company.example/faq/", webView.url)
        assertTrue(forward.isEnabled && !back.isEnabled)
        forward.performClick()
        finished()
        assertEquals("https://www.company.example/faq/tickets", webView.url)

        // the swipe listener and the menu item
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.webwiew_refresh_layout)
        // The listener field is private in SwipeRefreshLayout, so reflection fetches it to call
        // onRefresh directly. The swipe's refresh loads the current URL again, while the menu item
        // calls reload, counted once.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        assertEquals("https://www.company.example/faq/tickets", page.lastLoadedUrl)
        shadowOf(activity).clickMenuItem(R.id.webview_refresh)
        assertEquals(1, page.reloadInvocations)

        // Share wraps an ACTION_SEND, with the current URL as its text, inside a chooser intent.
        activity.findViewById<View>(R.id.webview_bottom_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://www.company.example/faq/tickets", send.getStringExtra(Intent.EXTRA_TEXT))

        // the back key goes back one page, on the page (whose key listener the shadow never calls) as on the screen, then leaves
        page.pushEntryToHistory("https://www.company.example/faq/tickets/1")
        // The key listener sits in View's private mListenerInfo holder, so it is read in two steps
        // by reflection.
        val listeners = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(webView)
        val onKey = listeners.javaClass.getDeclaredField("mOnKeyListener").apply { isAccessible = true }.get(listeners) as View.OnKeyListener
        // This sends a full key press, down then up, to the given handler.
        val backKey = { to: (KeyEvent) -> Boolean -> for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) to(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
        backKey { onKey.onKey(webView, it.keyCode, it) }
        // The page's own listener goes back one entry, from the third to the second.
        assertEquals("https://www.company.example/faq/tickets", webView.url)
        backKey(activity::dispatchKeyEvent)
        assertEquals("https://www.company.example/faq/", webView.url)
        assertFalse(activity.isFinishing)
        // At the first entry the back key has no page to go back to, so the activity finishes.
        backKey(activity::dispatchKeyEvent)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutRowsOpenPagesShareAndMail() {
        val activity = AppRun.launchHome()
        aboutRow(activity, 0)
        // Row 0 shows the version text and also starts the about page, which is read below as the
        // first of the pages.
        assertEquals("Version 1.8.2-448", activity.findViewById<TextView>(R.id.about_info).text.toString())
        val started = shadowOf(activity)
        // Row 0's intent is already queued from above; rows 1 to 3 each start one more, giving
        // four pages in row order.
        val pages = listOf(started.nextStartedActivity) + (1..3).map { aboutRow(activity, it); started.nextStartedActivity }
        assertEquals(listOf("https://company.example/about/", "https://www.company.example/faq/",
                "https://www.company.example/terms-and-conditions/", "https://www.company.example/privacy-policy/"),
            pages.map { it.getStringExtra("url") })

        // Row 5 starts a chooser whose wrapped intent carries the share text.
        aboutRow(activity, 5)
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Follow the games live on Brilevan: https://links.company.example/u9DC", share.getStringExtra(Intent.EXTRA_TEXT))

        aboutRow(activity, 6)
        // Without an activity that handles a mailto SENDTO, the tap starts nothing.
        assertNull("no mail app, no intent", started.nextStartedActivity)
        val mailApp = ComponentName("com.example.mail", "com.example.mail.Compose")
        // Registering a component with a mailto SENDTO filter lets the same tap resolve and start
        // the mail intent.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(mailApp)
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        }
        aboutRow(activity, 6)
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("info@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Version: 1.8.2-448"))
        val logged = analytics.loggedEvents.filter { it.name == FirebaseAnalytics.Event.SELECT_CONTENT }
            .map { it.params.getString(FirebaseAnalytics.Param.CONTENT_TYPE) }
        // These are the last three select_content events: the share, then one for each tap on row
        // 6, including the tap that started nothing.
        assertEquals(listOf("share_app", "comments", "comments"), logged.takeLast(3))
    }

    @Test
    fun licencesAreSortedWithoutDuplicatesAndOpenWithoutJavascript() {
        val activity = AppRun.launchHome()
        aboutRow(activity, 4)
        val list = AppRun.find(activity, LicensesFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.license_list)
        // The test waits up to three seconds for the list to fill.
        assertTrue(AppRun.runUntil(3_000) { (list.adapter?.itemCount ?: 0) > 0 })
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as ItemListAdapter<License, *>
        val names = (0 until adapter.itemCount).map { adapter.getItem(it).name }
        // The list is both sorted and unique exactly when it equals its own distinct, sorted copy.
        assertEquals(names.distinct().sorted(), names)
        assertEquals(17, names.size) // res/raw/licenses has 18 entries, one name twice
        assertEquals(names[0], list.getChildAt(0).findViewById<TextView>(R.id.dependency_name).text.toString())
        // Tapping the row starts WebActivity with the licence URL and the isJavascriptEnabled
        // extra set to false.
        list.getChildAt(0).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("the first of the same name", "https://www.apache.org/licenses/LICENSE-2.0", page.getStringExtra("url"))
        assertFalse(page.getBooleanExtra("isJavascriptEnabled", true))
        // Building WebActivity from that intent shows that the extra reaches the WebView's
        // settings.
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
        assertFalse("the page loads without JavaScript", web.findViewById<WebView>(R.id.webview).settings.javaScriptEnabled)
    }
}
