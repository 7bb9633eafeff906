/*
 * Holds one bet option's display state; an odd below zero, as in the default -1.0, marks unknown
 * odds.
 */
package com.brilevan.home.games.nextplay

data class NextPlayOptionState(
    var betId: Int,
    var odd: Double  = -1.0,
    var payout: Long  = 0,
    var outcome: Boolean = false,
    var selected: Boolean = false
) {

    /**
     * Shows odd as a percentage: 0.456 rounds to 46 and reads "46%", 0.005 reads "<1%" and 1.0
     * reads "99%".
     */
    val oddsText: String get() {
        return "${
            when {
                odd < 0 -> "--"
                odd < 0.01 -> "<1"
                odd >= 1.0 -> "99"
                else -> Math.round(odd * 100).toString()
            }
        }%"
    }

    val payoutText: String get() {
        return when {
            odd >= 0.0 -> payout.toString()
            else -> "--"
        }
    }
}
