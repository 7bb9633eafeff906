/*
 * Board phases the fragment switches on; CLOSE_IMMEDIATELY and UNKNOWN share one branch.
 */
package com.brilevan.home.games.nextplay

internal enum class BoardState {
    OPEN,
    CLOSING_FOR_IN_PROGRESS,
    CLOSE_IMMEDIATELY,
    UNKNOWN
}
