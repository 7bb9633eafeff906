/*
 * Week list plus the index of the week judged active at load time.
 */
package com.brilevan.base.ui.schedule.weeks

data class Schedule(
    val weeks: List<ScheduleWeek>,
    val currentWeekIndex: Int
)
