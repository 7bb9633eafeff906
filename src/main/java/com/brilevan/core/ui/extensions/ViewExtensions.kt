/*
 * Provides view helpers for inflating layouts, reading strings, hiding the soft keyboard, showing
 * a short Snackbar, toggling text visibility and changing height.
 */
package com.brilevan.core.ui.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.getStringRes(@StringRes stringResId: Int) = context.getString(stringResId)

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token is used, so the view must be attached to a window for this to have
    // any effect.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSnackbar(@StringRes textRes: Int) = context.getString(textRes).let {
    Snackbar.make(this, it, Snackbar.LENGTH_SHORT).show()
}

fun TextView.setTextOrGone(text: String?, vararg buddyViews: View) {
    this.text = text
    // Null or blank text hides the view with GONE: for example "  " hides it and "a" shows it.
    // Every buddy view then copies that visibility.
    this.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE

    for (buddy in buddyViews) {
        buddy.visibility = this.visibility
    }
}

fun ViewGroup.inflate(@LayoutRes resId: Int): View {
    // attachToRoot is false, so the parent supplies layout params while the caller adds the view.
    return layoutInflater.inflate(resId, this, false)
}

fun View.setHeight(height: Int) {
    val lp = layoutParams
    val width = lp.width
    lp.height = height
    lp.width = width
    // Reassigning layoutParams requests a new layout; changing height in place alone would not.
    layoutParams = lp
}
