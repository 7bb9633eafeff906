/*
 * Builds an immutable snapshot of one play from a Play model so it can be published as a
 * NextPlayState. The public constructor derives two status flags from whether the play is closed
 * and whether it has an outcome. The companion helpers turn the play's potential outcomes and its
 * actual outcome into two maps keyed by the same ten bet view ids, so a caller can look up a bet's
 * option and its result with one key.
 */
package com.brilevan.home.games.nextplay

import com.brilevan.R
import com.brilevan.d.game.Play
import java.util.Date

/**
 * The primary constructor is private, so instances come only from the Play constructor below.
 */
data class NextPlayData private constructor(
    val playId: String?,
    val isPlayStarted: Boolean,
    val isPlayCompleted: Boolean,
    val betsData: Map<Int, Option>,
    val outcomes: Map<Int, Boolean>,
    val dateCreated: Date
) : NextPlayState() {
    /**
     * At most one flag is true: a closed play with no outcome counts as started, a closed play
     * with an outcome counts as completed, and an open play sets neither.
     */
    constructor(play: Play) : this(
        play.id,
        play.isClosed() && play.outcome == null,
        play.isClosed() && play.outcome != null,
        betsOf(play.potentialOutcomes),
        outcomesOf(play.outcome),
        play.creationTime
    )
    
    companion object {
        private fun betsOf(
            potentialOutcomes: Play.PotentialOutcomes?
        ): Map<Int, Option> {
            // Any null link in this chain yields an empty map rather than a partial one.
            return potentialOutcomes?.fragments?.outcomes?.let { outcomes ->
                mutableMapOf(
                    R.id.bet_firstDown to Option(outcomes.firstDown().fragments().playOption()),
                    R.id.bet_offenseTouchdown to Option(outcomes.offensiveTouchdown().fragments().playOption()),
                    R.id.bet_pass to Option(outcomes.pass().fragments().playOption()),
                    R.id.bet_passLeft to Option(outcomes.passLeft().fragments().playOption()),
                    R.id.bet_passMiddle to Option(outcomes.passMiddle().fragments().playOption()),
                    R.id.bet_passRight to Option(outcomes.passRight().fragments().playOption()),
                    R.id.bet_rush to Option(outcomes.rush().fragments().playOption()),
                    R.id.bet_rushLeft to Option(outcomes.rushLeft().fragments().playOption()),
                    R.id.bet_rushMiddle to Option(outcomes.rushMiddle().fragments().playOption()),
                    R.id.bet_rushRight to Option(outcomes.rushRight().fragments().playOption())
                )
            } ?: emptyMap()
        }

        private fun outcomesOf(
            outcome: Play.Outcome?
        ): Map<Int, Boolean> {
            // A null outcome, as for a play that is open or only started, gives an empty map.
            return outcome?.let {
                mutableMapOf(
                    R.id.bet_firstDown to it.isFirstDown(),
                    R.id.bet_offenseTouchdown to it.isOffensiveTouchdown(),
                    R.id.bet_pass to it.isPass(),
                    R.id.bet_passLeft to it.isPassLeft(),
                    R.id.bet_passMiddle to it.isPassMiddle(),
                    R.id.bet_passRight to it.isPassRight(),
                    R.id.bet_rush to it.isRush(),
                    R.id.bet_rushLeft to it.isRushLeft(),
                    R.id.bet_rushMiddle to it.isRushMiddle(),
                    R.id.bet_rushRight to it.isRushRight()
                )
            } ?: emptyMap()
        }
    }
}
