package com.brilevan.core.ui.formatview

import android.content.Context

/**
 * A formatter for [FormatTextView].
 *
 * It turns the text passed to the view into the text that is shown.
 */
sealed class TextFormatter {

    /**
     * Called only with non-null, non-empty text; the result is shown as is.
     */
    abstract fun format(context: Context, text: CharSequence): CharSequence

}
