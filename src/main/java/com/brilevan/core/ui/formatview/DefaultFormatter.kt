/*
 * Returns the view's text unchanged; FormatterType.DEFAULT uses it.
 */
package com.brilevan.core.ui.formatview

import android.content.Context

object DefaultFormatter : TextFormatter() {
    override fun format(context: Context, text: CharSequence): CharSequence = text
}
