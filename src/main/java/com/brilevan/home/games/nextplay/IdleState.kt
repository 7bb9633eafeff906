package com.brilevan.home.games.nextplay

/**
 * The state data that represents having nothing to do, for now.
 */
object IdleState: NextPlayState()
