/*
 * Moves the calendar in place to Monday 00:00:00.000 of its current week, treating Monday as the
 * first day of the week, and returns that instant.
 */
package com.brilevan.core.date

import java.util.Calendar
import java.util.Date

fun Calendar.startOfWeek(): Date {
    set(Calendar.HOUR_OF_DAY, 0)
    clear(Calendar.MINUTE)
    clear(Calendar.SECOND)
    clear(Calendar.MILLISECOND)
    firstDayOfWeek = Calendar.MONDAY
    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    return time
}
