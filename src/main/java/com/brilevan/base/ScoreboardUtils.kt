/*
 * Maps a 1-based game period to its HTML-formatted label. The Html parsing call is chosen by API
 * level: the flagged overload on N and later, the deprecated one before that.
 */
package com.brilevan.base

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.brilevan.resources.R

fun Context.getPeriodLabel(period: Int): Spanned? {
    // Period 1 reads index 0, and periods 5 and 6 both give the overtime label. Values below 1 or
    // above 6 return null.
    return periodLabels.getOrNull(period - 1)?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(it), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(getString(it))
        }
    }
}

private val periodLabels = arrayOf(
    R.string.scoreboard_time_period_1,
    R.string.scoreboard_time_period_2,
    R.string.scoreboard_time_period_3,
    R.string.scoreboard_time_period_4,
    R.string.scoreboard_time_period_OT,
    R.string.scoreboard_time_period_OT
)
