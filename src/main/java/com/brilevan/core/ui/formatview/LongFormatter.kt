package com.brilevan.core.ui.formatview

import android.content.Context

/**
 * Formats texts that hold a Long value; any other text is returned unchanged.
 */
abstract class LongFormatter(private val format: (Long, Context) -> String) : TextFormatter() {
    final override fun format(context: Context, text: CharSequence): CharSequence {
        // Only plain integer text parses; decimals, spaces or values beyond Long range return null
        // and the text passes through unchanged.
        val longValue = text.toString().toLongOrNull()
        return when (longValue) {
            null -> text
            else -> format.invoke(longValue, context)
        }
    }
}
