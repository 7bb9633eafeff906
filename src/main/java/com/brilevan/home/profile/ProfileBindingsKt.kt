/*
 * Binding helpers that format a level label and fill a ProgressBar from Xp.
 */
package com.brilevan.home.profile

import android.widget.ProgressBar
import android.widget.TextView
import com.brilevan.R
import com.brilevan.home.profile.model.Xp

fun TextView.bindLevel(level : Int) {
    text = context.getString(R.string.level, level)
}

fun ProgressBar.bindXp(xp: Xp) {
    // Max is set before progress, so progress is checked against the new max and not the old one.
    max = xp.levelSpan
    progress = xp.progress
}
