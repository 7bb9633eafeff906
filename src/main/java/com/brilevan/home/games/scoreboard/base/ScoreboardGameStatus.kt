/*
 * Holds a snapshot of the live game state; when no status arrives, it is filled with zeros, false
 * and a null phase.
 */
package com.brilevan.home.games.scoreboard.base

import com.brilevan.liveteam.type.PlayState

internal data class ScoreboardGameStatus internal constructor(
        val awayTeamStatus: TeamGameStatus,
        val homeTeamStatus: TeamGameStatus,
        internal val period: Int,
        internal val down: Int,
        internal val yardsToGo: Int,
        internal val yardsLine: Int,
        internal val isUnderReview: Boolean,
        internal val gamePhase: PlayState?,
        val time: Long
)
