package com.brilevan.core.ui.formatview

/**
 * Formatter that transforms a Long value of minutes to a h:mm time string.
 *
 * Values of hours over 24 hours will pass. 25:00 would be valid.
 */
object TimeFormatter : LongFormatter({ longValue, _ ->
    val hours = longValue / 60
    /**
     * Equal to longValue % 60, e.g. 125 gives 2 hours and 5 minutes, shown as "2:05".
     */
    val minutes = longValue - 60 * hours
    hours.toString() + ":" + minutes.toString().padStart(2, '0')
})
