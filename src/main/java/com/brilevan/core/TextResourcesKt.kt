/*
 * Turns a TextRes into a String through the Context and binds it to a TextView. The when is
 * exhaustive over the sealed subclasses.
 */
package com.brilevan.core

import android.content.Context
import android.widget.TextView
import android.view.View
import com.brilevan.core.ui.extensions.setTextOrGone

fun Context.resolve(res: TextRes): String = when (res) {
    is TextRes.Str -> res.value
    is TextRes.Id -> getString(res.value)
    is TextRes.Complex -> res.generator(this)
}

/**
 * A null res hands null text to setTextOrGone together with the buddy views.
 */
fun TextView.bindText(res: TextRes?, vararg buddyViews: View) = setTextOrGone(res?.let { context.resolve(it) }, *buddyViews)
