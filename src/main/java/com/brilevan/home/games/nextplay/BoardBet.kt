/*
 * Per-option bet data that the fragment reads back from option view tags.
 */
package com.brilevan.home.games.nextplay

internal data class BoardBet(
    val isVisible: Boolean,
    val isSelected: Boolean,
    val state: NextPlayOptionState
)
