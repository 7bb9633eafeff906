package com.brilevan.base

import com.brilevan.schedule.ScheduleGame

interface ScheduleSource {

    val isRefreshing: Boolean

    val isEmpty: Boolean

    val isError: Boolean

    val isComplete: Boolean

    fun filterWeeks(schedule: List<ScheduleGame>): List<ScheduleGame>
}
