/*
 * FormatTextView picks an entry by ordinal from ftv_formatter, so entry order matters.
 */
package com.brilevan.core.ui.formatview

enum class FormatterType(val formatter: TextFormatter) {
    DEFAULT(DefaultFormatter),
    TIME(TimeFormatter),
    DURATION(DurationFormatter),
    BIG_NUMBER(BigNumberFormatter)
}
