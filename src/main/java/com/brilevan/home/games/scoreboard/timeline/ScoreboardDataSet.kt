/*
 * One batch of statuses, plays, clocks and play clocks that IntervalTimeline.addData files into
 * its cache by time.
 */
package com.brilevan.home.games.scoreboard.timeline

import com.brilevan.d.game.GameClock
import com.brilevan.d.game.GamePlayClock
import com.brilevan.d.game.GameStatus
import com.brilevan.d.game.ScoreboardPlay

data class ScoreboardDataSet(
    val statuses: List<GameStatus>,
    val plays: List<ScoreboardPlay>,
    val clocks: List<GameClock>,
    val playClocks: List<GamePlayClock>
)
