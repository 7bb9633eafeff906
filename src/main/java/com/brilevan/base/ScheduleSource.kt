/*
 * Contract for a screen's video state and for trimming which schedule weeks it lists.
 */
package com.brilevan.base

import com.brilevan.schedule.ScheduleGame

interface ScheduleSource {

    val isPlayingVideo: Boolean

    val isVideoEnabled: Boolean

    val limitWeekLists: Boolean

    val isShowingVideo: Boolean

    fun filterWeeks(schedule: List<ScheduleGame>): List<ScheduleGame>
}
