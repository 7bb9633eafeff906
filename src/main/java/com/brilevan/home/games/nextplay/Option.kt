package com.brilevan.home.games.nextplay

import com.brilevan.d.game.PlayOption

/**
 * Odds and payout offered for a bet option.
 */
data class Option private constructor(
    val odd: Double = 0.0,
    val payout: Long = 0
) {
    /**
     * A missing odds value becomes -1.0, distinct from the default 0.0.
     */
    constructor(options: PlayOption) : this(options.odds ?: -1.0, options.payout ?: 0)
}
