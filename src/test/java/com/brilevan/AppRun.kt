package com.brilevan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.brilevan.app.Environment
import com.brilevan.backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.FileOutputStream

/**
 * Runs the app the way its host does: the back-end stand-in on a loopback port, the setting that points the app at
 * it, and the launcher activity of the manifest started through the application.
 */
object AppRun {

    /** One stand-in for the whole run; the setting is read when the application builds its component. */
    val backend: BackendStandIn by lazy {
        BackendStandIn().start().also { System.setProperty(Environment.LOCAL_HOST, it.host) }
    }

    /** Starts the activity that the manifest names as the launcher. */
    fun launch(): ActivityController<Activity> {
        backend
        ShadowLog.stream = System.out
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent.setClassName(context, name)).setup()
    }

    /** Runs the main looper, letting the network threads work, until the condition holds or the time is up. */
    fun runUntil(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Saves what the activity shows as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
