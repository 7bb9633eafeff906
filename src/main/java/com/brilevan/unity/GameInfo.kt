/*
 * Game description with both teams, optional vital info and live status. Proxy defaults to empty,
 * and @Keep stops shrinking or renaming.
 */
package com.brilevan.unity

import androidx.annotation.Keep

@Keep
internal data class GameInfo(
        val apiUrl: String,
        val gameId: String,
        val homeTeamId: String,
        val homeTeamNickname: String,
        val awayTeamId: String,
        val awayTeamNickname: String,
        val vitalInfo: VitalGameInfo?,
        val gameStatus: LiveGameStatus?,
        val proxy: String = "")
