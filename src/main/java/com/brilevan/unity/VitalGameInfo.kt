/*
 * Groups a game's nullable telemetry X direction with its home and away player lists.
 */
package com.brilevan.unity

import androidx.annotation.Keep

@Keep
internal data class VitalGameInfo(
    val telemetryXDirection: String?,
    val homePlayers: List<PlayerInfo>,
    val awayPlayers: List<PlayerInfo>
)
