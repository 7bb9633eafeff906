package com.brilevan.home.games.nextplay

/**
 * The states of the next play that the board can present.
 */
sealed class NextPlayState
