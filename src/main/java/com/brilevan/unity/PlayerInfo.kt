/*
 * Identifies one player by id, jersey number and position abbreviation.
 */
package com.brilevan.unity

import androidx.annotation.Keep

@Keep
internal data class PlayerInfo(
        val id: String,
        val jerseyNumber: String,
        val positionAbbr: String
)
