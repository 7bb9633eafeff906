/*
 * Holds one team's points, possession flag and remaining timeouts.
 */
package com.brilevan.home.games.scoreboard.base

internal data class TeamGameStatus(
        val points: Int,
        val possession: Boolean,
        val timeOutsRemaining: Int
)
