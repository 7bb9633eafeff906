/*
 * Holds one team's game state: optional score, possession and loss flags.
 */
package com.brilevan.schedule

data class TeamStatus(
    val score: Int?,
    val possession: Boolean,
    val lost: Boolean,
)
