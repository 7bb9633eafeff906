/*
 * Snapshot of the live play state: down, phase, possession, field position and clock. Every text
 * field may be null.
 */
package com.brilevan.unity

import androidx.annotation.Keep

@Keep
internal data class LiveGameStatus(
        val down: Int,
        val phase: String?,
        val possession: String?,
        val yardLine: Float,
        val yardLineTeam: String?,
        val yardsToGo: Float,
        val playDirection: String?,
        val time: String?)
