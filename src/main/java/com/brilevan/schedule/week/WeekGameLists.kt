/*
 * Holds one named week's games, split into current, future and completed lists.
 */
package com.brilevan.schedule.week

import com.brilevan.schedule.ScheduleGame

data class WeekGameLists(
  val weekName: String,
  val current: List<ScheduleGame>,
  val future: List<ScheduleGame>,
  val completed: List<ScheduleGame>
)
