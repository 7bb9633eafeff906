/*
 * One schedule week: its start date and a display name that can be changed after creation.
 */
package com.brilevan.base.ui.schedule.weeks

import java.util.Date

data class ScheduleWeek(
    val start: Date,
    var weekName: String
)
