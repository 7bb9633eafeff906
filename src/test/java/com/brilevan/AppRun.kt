package com.brilevan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brilevan.home.home.HomeFragment
import com.google.android.material.navigation.NavigationView
import com.brilevan.app.Environment
import com.brilevan.backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.FileOutputStream
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Runs the app the way its host does: the back-end stand-in on a loopback port, the setting that points the app at
 * it, and the launcher activity of the manifest started through the application.
 */
object AppRun {

    /** One stand-in for the whole run; the setting is read when the application builds its component. */
    val backend: BackendStandIn by lazy {
        BackendStandIn(BackendStandIn.DEFAULT_DATA, anchor()).start().also { System.setProperty(Environment.LOCAL_HOST, it.host) }
    }

    /** The start of the device's calendar week (from Monday, the week the home lists), or of the week [later] weeks on. */
    fun weekStart(later: Long = 0): Instant =
        LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(later).atStartOfDay(ZoneId.systemDefault()).toInstant()

    /**
     * Now, kept inside the device's calendar week with room for the data's games around it: the live and final games
     * started up to 30 min before the anchor, the next one 150 min after it.
     */
    fun anchor(): Instant = Instant.now().coerceIn(weekStart().plus(Duration.ofHours(1)), weekStart(1).minus(Duration.ofHours(3)))

    /** The activity that [launch] started last, to move it through its lifecycle. */
    lateinit var launched: ActivityController<Activity>

    /** Starts the activity that the manifest names as the launcher. */
    fun launch(): ActivityController<Activity> {
        backend
        ShadowLog.stream = System.out
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // first() throws NoSuchElementException when the manifest declares no launcher activity.
        val name = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent.setClassName(context, name)).setup().also { launched = it }
    }

    /** Runs the main looper, letting the network threads work, until the condition holds or the time is up. */
    fun runUntil(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        // Robolectric's clock moves only with the looper: count steps of 50 ms on it, each also 20 ms of real time
        repeat((timeoutMs / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        // False after timeoutMs / 50 steps: the 30000 of launchHome gives 600 steps, 30 s of
        // looper time and at least 12 s of real time.
        return false
    }

    /** Launches the app and runs it until the home screen shows. */
    fun launchHome(): FragmentActivity {
        val activity = launch().get() as FragmentActivity
        // check throws IllegalStateException with this message when the home screen never resumes.
        check(runUntil(30_000) { find(activity, HomeFragment::class.java) != null }) { "the home screen did not show" }
        return activity
    }

    /** The first resumed fragment of the type anywhere in the activity's fragment tree. */
    fun <T : Fragment> find(activity: FragmentActivity, type: Class<T>): T? =
        generateSequence(activity.supportFragmentManager.fragments) { list -> list.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filter { type.isInstance(it) && it.isResumed }.map { type.cast(it)!! }.firstOrNull()

    /** Picks a drawer item, as a tap on it does. */
    fun openDrawerItem(activity: FragmentActivity, itemId: Int) {
        val navView = activity.findViewById<NavigationView>(R.id.nav_view)
        navView.menu.performIdentifierAction(itemId, 0)
        // The condition never holds, so this always runs the full 40 steps, 2 s of looper time,
        // and ignores the result.
        runUntil(2_000) { false }
    }

    /** Saves what the activity shows as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // At least 1 by 1: createBitmap throws on a width or height of 0, as before the first
        // layout.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
