/*
 * Sorted maps keyed by millisecond time, so floorEntry finds the latest entry at or before a
 * moment.
 */
package com.brilevan.home.games.scoreboard.timeline

import com.brilevan.d.game.GameClock
import com.brilevan.d.game.GamePlayClock
import com.brilevan.d.game.GameStatus
import com.brilevan.d.game.ScoreboardPlay
import java.util.TreeMap

data class ScoreboardDataCache private constructor(
    val statuses: TreeMap<Long, GameStatus>,
    val plays: TreeMap<Long, ScoreboardPlay>,
    val clocks: TreeMap<Long, GameClock>,
    val playClocks: TreeMap<Long, GamePlayClock>
) {

    /**
     * Outside code must start here, with four empty maps.
     */
    constructor() : this(
        TreeMap(),
        TreeMap(),
        TreeMap(),
        TreeMap()
    )

}
