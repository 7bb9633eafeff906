/*
 * Holds the away and home team details that fill the scoreboard when it first loads.
 */
package com.brilevan.home.games.scoreboard.base

data class GameStatusInitial(
    val awayTeamInfo: ScoreboardTeamInfo,
    val homeTeamInfo: ScoreboardTeamInfo
)
