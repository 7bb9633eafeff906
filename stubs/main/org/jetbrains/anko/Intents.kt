// Stand-in for Anko Commons' intent helpers (org.jetbrains.anko:anko-commons, not served): share and browse,
// each starting the matching activity and answering false when no activity can take the intent.
package org.jetbrains.anko

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Offers [text] with [subject] to the apps that can send plain text, through the chooser. */
fun Context.share(text: String, subject: String): Boolean = try {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
    true
} catch (e: ActivityNotFoundException) {
    false
}

/** Opens [url] in the app that views it (a browser, the store). */
fun Context.browse(url: String): Boolean = try {
    // No newTask flag here; Anko's browse(url, newTask) can add FLAG_ACTIVITY_NEW_TASK.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    true
} catch (e: ActivityNotFoundException) {
    false
}
