package com.brilevan.core.ui.formatview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brilevan.resources.R

/**
 * A TextView that passes its text through the [TextFormatter] selected by the
 * ftv_formatter attribute (see [FormatterType]).
 *
 * Null or empty text is shown as an empty string.
 */
class FormatTextView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {

    private var formatter: TextFormatter? = null

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.FormatTextView, android.R.attr.textViewStyle, 0
        ).let { a ->
            val formatterIndex = a.getInt(
                R.styleable.FormatTextView_ftv_formatter, FormatterType.DEFAULT.ordinal
            )
            // The attribute value is used as an ordinal into FormatterType, so the enum order must
            // match the attribute's declared values; an out-of-range value throws here.
            formatter = FormatterType.values()[formatterIndex].formatter
            a.recycle()
        }
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val formattedText = when {
            // Empty text skips the formatter; with no formatter set, non-empty text is kept as is
            // and is formatted again once the formatter is assigned.
            text == null || text.isEmpty() -> ""
            formatter == null -> text
            else -> formatter?.format(context, text)
        }
        super.setText(formattedText, type)
    }

}
