/*
 * Interval context plus the latest status, play, clock and play clock at one moment.
 */
package com.brilevan.home.games.scoreboard.timeline

import com.brilevan.d.game.GameClock
import com.brilevan.d.game.GamePlayClock
import com.brilevan.d.game.GameStatus
import com.brilevan.d.game.ScoreboardPlay

data class ScoreboardData(
    val intervals: IntervalData,
    val status: GameStatus? = null,
    val play: ScoreboardPlay? = null,
    val clock: GameClock? = null,
    val playClock: GamePlayClock? = null
) {

    /**
     * True when all four values are null, as for a time outside any known interval.
     */
    val isEmpty: Boolean
        get() = status == null && play == null && clock == null && playClock == null
}
