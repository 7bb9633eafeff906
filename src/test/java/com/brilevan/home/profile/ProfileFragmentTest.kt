/*
 * Opens the profile screen through the drawer before each test and checks it against the user the
 * back end keeps for the app's auth token. The getters look views up again on each read, because
 * the profile view is set per test and the handle container flips between the shown handle and an
 * editor. Tests change state either through the UI, with submitHandle and taps, or by writing to
 * the back end's user, and then poll with AppRun.runUntil until the screen follows. The back end's
 * recorded calls and the logged analytics events show what was sent.
 */
package com.brilevan.home.profile

import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.brilevan.AppRun
import com.brilevan.R
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.home.HomeActivity
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile screen, opened from the drawer as the app starts, against the back-end stand-in's user. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Reads AppRun.backend before any test launches the activity; the value itself is
            // discarded.
            AppRun.backend
        }
    }

    private lateinit var activity: HomeActivity
    private lateinit var profile: View
    private val handle get() = profile.findViewById<TextView>(R.id.user_handle)
    private val editor get() = profile.findViewById<EditText>(R.id.user_handle_edit)
    /**
     * Index 0 is the shown handle and index 1 the editor, as the tests' checks use them.
     */
    private val shownHandleChild get() = profile.findViewById<ViewFlipper>(R.id.user_handle_container).displayedChild
    /**
     * Looks the user up by the activity's stored token on every read, so it reflects the back
     * end's current record; the !! fails the test if no user matches.
     */
    private val user get() = AppRun.backend.state.userByToken(activity.authStore.getToken())!!
    private fun text(id: Int) = profile.findViewById<TextView>(id).text.toString()
    /**
     * Counts only this user's handle mutations, so calls made for other users are not counted.
     */
    private val handleCalls get() = AppRun.backend.state.calls("PatchUserHandleMutation").count { it.variables["userId"] == user.id }

    @Before
    fun openProfile() {
        activity = AppRun.launchHome() as HomeActivity
        AppRun.openDrawerItem(activity, R.id.fragment_profile)
        // Waits until the handle text is non-empty, since the fragment's view can exist before its
        // user data arrives.
        assertTrue(AppRun.runUntil { AppRun.find(activity, ProfileFragment::class.java)?.view?.findViewById<TextView>(R.id.user_handle)?.text?.isNotEmpty() == true })
        profile = AppRun.find(activity, ProfileFragment::class.java)!!.requireView()
    }

    private fun submitHandle(text: String) {
        // The tap on the handle flips to the editor; the Done action then submits the typed text.
        handle.performClick()
        editor.setText(text)
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun snackbarText(): String? {
        // Walks the view tree depth first from the window's decor view and returns the first
        // TextView with the Material snackbar text id, or null when no snackbar is shown.
        fun find(view: View): TextView? = if (view.id == com.google.android.material.R.id.snackbar_text) view as TextView
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)?.text?.toString()
    }

    @Test
    fun showsTheUserAndFollowsItsXp() {
        assertEquals(user.handle, handle.text.toString())
        // A new user starts at level 1 with 0 XP, and the next level is at 250 XP.
        assertEquals(listOf("Level 1", "Rookie", "0 XP", "250 XP"), listOf(R.id.user_level, R.id.user_rank, R.id.user_xp, R.id.next_level_xp).map(::text))

        user.xp = 300 // the stand-in pushes the new XP on the user's XP subscription
        assertTrue(AppRun.runUntil { text(R.id.user_level) == "Level 2" })
        assertEquals(listOf("Starter", "300 XP", "750 XP"), listOf(R.id.user_rank, R.id.user_xp, R.id.next_level_xp).map(::text))
        assertEquals(50, profile.findViewById<ProgressBar>(R.id.xp_progressbar).progress)
        val levelUp = FirebaseAnalytics.getInstance(activity).loggedEvents.last { it.name == "level_up" }.params
        // The level-up event holds both levels: 1 before the change and 2 after it.
        assertEquals(1 to 2, levelUp.getInt("previous_level") to levelUp.getInt("level"))
    }

    @Test
    fun aNewHandleIsSavedButAnEmptyOneIsNotSent() {
        submitHandle("")
        // Polls a condition that is never true for up to 500, so any pending work runs before the
        // checks that nothing was sent.
        AppRun.runUntil(500) { false }
        assertEquals("the editor stays", 1, shownHandleChild)
        assertEquals(0, handleCalls)

        val shown = ArrayList<String>()
        // Records every text the handle shows, which catches a short-lived pending value that a
        // final check alone would miss.
        handle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { shown += s.toString() }
        })
        submitHandle("ProfileTester")
        // Waits for both the new text and the flip back to the shown handle.
        assertTrue(AppRun.runUntil { handle.text.toString() == "ProfileTester" && shownHandleChild == 0 })
        assertTrue("??? shows while the change is pending", "???" in shown)
        assertEquals("ProfileTester", user.handle)
        assertEquals(1, handleCalls)
    }

    @Test
    fun aHandleAnotherUserHoldsShowsTheDuplicateMessage() {
        val before = user.handle
        submitHandle("BlitzKing") // a seed user's handle
        // Polls until a snackbar exists anywhere in the window, then compares its text with the
        // duplicate-handle string.
        assertTrue(AppRun.runUntil { snackbarText() != null })
        assertEquals(activity.getString(R.string.profile_handle_duplicate_error), snackbarText())
        // Allows a longer wait, 3_000, for the editor to come back after the error.
        assertTrue("the editor opens again", AppRun.runUntil(3_000) { shownHandleChild == 1 })
        assertEquals(before, user.handle)
        assertEquals("the old handle shows again", before, handle.text.toString())
    }

    @Test
    fun pickingAnAvatarChangesIt() {
        // Compares the query count with its value before the test, so queries sent earlier in the
        // run do not affect the check.
        val avatarQueries = { AppRun.backend.state.calls("StandardAvatarsQuery").size }
        val before = avatarQueries()
        profile.findViewById<View>(R.id.user_avatar).performClick()
        // The tooltip is the most recent popup window that Robolectric recorded for the
        // application.
        val tooltip = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        assertTrue(AppRun.runUntil { tooltip()?.isShowing == true })
        val list = tooltip().contentView as RecyclerView
        assertEquals(6, list.adapter!!.itemCount)
        // Measuring and laying out the list makes the RecyclerView create its child views, so
        // getChildAt(2) has a view to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 200)
        val icon = list.getChildAt(2).findViewById<BaseImageView>(R.id.avatar_icon)
        // Checks that the icon's options map Bitmap to a CircleCrop transformation.
        assertTrue("the avatars are cut to circles", icon.options().transformations[Bitmap::class.java] is CircleCrop)
        // Taps the third item; the next check expects the user's avatar id to become
        // avatar-whistle and the container to flip back to index 0.
        list.getChildAt(2).performClick()
        assertTrue(AppRun.runUntil { user.avatarId == "avatar-whistle" && profile.findViewById<ViewFlipper>(R.id.user_avatar_container).displayedChild == 0 })
        assertTrue(!tooltip().isShowing)

        profile.findViewById<View>(R.id.user_avatar_icon).performClick() // the avatars are loaded once
        assertTrue(AppRun.runUntil { tooltip().isShowing })
        // The second opening adds no query, so only one avatar query has been sent since the test
        // began.
        assertEquals(before + 1, avatarQueries())
        tooltip().dismiss() // as a tap outside it does; a window left open breaks the next test's start
    }
}
