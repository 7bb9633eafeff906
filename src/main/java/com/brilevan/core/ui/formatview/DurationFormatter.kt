package com.brilevan.core.ui.formatview

/**
 * Formatter that transform an Long value of ms from zero to a duration String:
 *
 * 0:00
 * 0:10
 * 3:24
 * 1:03:24
 * 70:15:24
 */
object DurationFormatter : LongFormatter({ longValue, _ ->
    val toTwoDigits = { value: Long -> value.toString().padStart(2, '0') }
    /**
     * Seconds and minutes wrap at 60, e.g. 3804000 ms gives 3804 s, 63 min and 1 h, shown as
     * "1:03:24".
     */
    val toTwoDigitsOfSixty = { value: Long -> toTwoDigits(value % 60) }
    val seconds = longValue / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    /**
     * Minutes are padded to two digits only when an hours part precedes them.
     */
    val resultWithoutHours =
        (if (hours > 0) toTwoDigitsOfSixty(minutes) else minutes.toString()) + ":" + toTwoDigitsOfSixty(seconds)
    val hoursPart = if (hours > 0) hours.toString() + ":" else ""
    hoursPart + resultWithoutHours
})
