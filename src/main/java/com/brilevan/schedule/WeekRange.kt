/*
 * Pairs the start and end Date that bound one schedule week.
 */
package com.brilevan.schedule

import java.util.Date

data class WeekRange(
    val start: Date,
    val end: Date
) {
    companion object
}
