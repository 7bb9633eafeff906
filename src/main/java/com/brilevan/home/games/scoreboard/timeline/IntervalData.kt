/*
 * Holds a timeline interval with the optional gaps just before and after it.
 */
package com.brilevan.home.games.scoreboard.timeline

data class IntervalData(
    val current: Interval,
    private val gapBefore: Interval?,
    val gapAfter: Interval?
)
