/*
 * Tracks a player's bet picks for the next play, keyed by resource ids, in three sets (pending,
 * confirmed, optional) plus per-bet state. Assigning a new playId drives the lifecycle: the
 * delegate locks and clears the previous play's picks, rebuilds betStates, restores the picks
 * saved under that play id, then wipes all saved picks. selectBet keeps mutually exclusive bets
 * apart. computePoints marks results in betStates before summing the payouts of confirmed bets, so
 * its marks also change what describePending reports.
 */
package com.brilevan.home.games.nextplay

import com.brilevan.R
import com.brilevan.core.prefs.PreferencesWrapper
import com.apollographql.apollo.a.b_2
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class NextPlayPicks(internal val preferences: PreferencesWrapper) {

	internal val selectedIds = mutableSetOf<Int>()
	internal val confirmedIds = mutableSetOf<Int>()
	internal val optionalIds = mutableSetOf<Int>()
	/**
	 * Rebuilt with a fresh state for each of the ten bet ids whenever playId changes; outcome
	 * flags set by computePoints stay here until then.
	 */
	internal var betStates = mapOf<Int, NextPlayOptionState>()

	private val playIdDelegate = PlayIdObserver()
	/**
	 * Starts as "", so the first real id never triggers a lock; assigning the same id again does
	 * nothing.
	 */
	var playId: String by playIdDelegate
	internal var locked = false

	/**
	 * A bet counts as selected if it is in any of the three sets.
	 */
	private fun isSelected(betId: Int) =
		selectedIds.contains(betId) || confirmedIds.contains(betId) || optionalIds.contains(betId)

	fun hasOptionalBets() = optionalIds.isNotEmpty()

	internal fun toOptionalInput(betId: Int): b_2<Boolean> =
		if (optionalIds.contains(betId)) b_2.b(true) else b_2.a()

	fun selectBet(betId: Int) {
		// Switching between pass and rush carries directional bets across. For example, with pass
		// and passLeft held, choosing rush leaves rush and rushLeft in selectedIds, even if the
		// old ids were confirmed.
		if (R.id.bet_rush == betId && isSelected(R.id.bet_pass)) {
			replaceBet(R.id.bet_pass, R.id.bet_rush)
			if (isSelected(R.id.bet_passLeft)) replaceBet(R.id.bet_passLeft, R.id.bet_rushLeft)
			if (isSelected(R.id.bet_passMiddle)) replaceBet(R.id.bet_passMiddle, R.id.bet_rushMiddle)
			if (isSelected(R.id.bet_passRight)) replaceBet(R.id.bet_passRight, R.id.bet_rushRight)
		} else if (R.id.bet_pass == betId && isSelected(R.id.bet_rush)) {
			replaceBet(R.id.bet_rush, R.id.bet_pass)
			if (isSelected(R.id.bet_rushLeft)) replaceBet(R.id.bet_rushLeft, R.id.bet_passLeft)
			if (isSelected(R.id.bet_rushMiddle)) replaceBet(R.id.bet_rushMiddle, R.id.bet_passMiddle)
			if (isSelected(R.id.bet_rushRight)) replaceBet(R.id.bet_rushRight, R.id.bet_passRight)
		} else if (passBetIds.contains(betId)) {
			passBetIds.forEach(::removeBet)
			selectedIds.add(betId)
		} else if (rushBetIds.contains(betId)) {
			rushBetIds.forEach(::removeBet)
			selectedIds.add(betId)
		} else if (downBetIds.contains(betId)) {
			downBetIds.forEach(::removeBet)
			selectedIds.add(betId)
		} else {
			selectedIds.add(betId)
		}
	}

	private fun removeBet(betId: Int) {
		optionalIds.remove(betId)
		selectedIds.remove(betId)
		confirmedIds.remove(betId)
	}

	private fun replaceBet(oldId: Int, newId: Int) {
		removeBet(oldId)
		selectedIds.add(newId)
	}

	// Pass or rush clears everything; down bets only drop themselves; any other id drops all option bets.
	internal fun clearConflicts(betId: Int, ids: MutableSet<Int>) {
		// Mutates the caller's set in place. The else branch removes only the eight grouped ids,
		// so betId passLeft on {pass, passLeft, firstDown} leaves {pass}.
		when (betId) {
			R.id.bet_pass, R.id.bet_rush -> ids.clear()
			R.id.bet_firstDown, R.id.bet_offenseTouchdown -> ids.remove(betId)
			else -> ids.removeAll(allBetIds)
		}
	}

	// Locks the picks and drops pending selections, keeping the confirmed ones.
	fun lockPicks() {
		locked = true
		selectedIds.clear()
		optionalIds.clear()
	}

	/**
	 * Leaves locked and betStates untouched.
	 */
	fun reset() {
		selectedIds.clear()
		confirmedIds.clear()
		optionalIds.clear()
	}

	private fun lockAndClear() {
		locked = true
		reset()
	}

	private inner class PlayIdObserver : ObservableProperty<String>("") {
		override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
			if (oldValue != newValue) {
				// Clearing before loading keeps the previous play's picks from mixing with the
				// restored ones.
				if (oldValue.isNotEmpty()) lockAndClear()
				betStates = mapOf(
					R.id.bet_firstDown to NextPlayOptionState(R.id.bet_firstDown),
					R.id.bet_offenseTouchdown to NextPlayOptionState(R.id.bet_offenseTouchdown),
					R.id.bet_pass to NextPlayOptionState(R.id.bet_pass),
					R.id.bet_passLeft to NextPlayOptionState(R.id.bet_passLeft),
					R.id.bet_passMiddle to NextPlayOptionState(R.id.bet_passMiddle),
					R.id.bet_passRight to NextPlayOptionState(R.id.bet_passRight),
					R.id.bet_rush to NextPlayOptionState(R.id.bet_rush),
					R.id.bet_rushLeft to NextPlayOptionState(R.id.bet_rushLeft),
					R.id.bet_rushMiddle to NextPlayOptionState(R.id.bet_rushMiddle),
					R.id.bet_rushRight to NextPlayOptionState(R.id.bet_rushRight)
				)
				loadPicks()
				// Removes every "picks_" key, including the one just loaded, so restored picks
				// then exist only in memory.
				clearSavedPicks()
			}
		}
	}

	private fun loadPicks() {
		val savedPicks = preferences.getStringSet("picks_$playId", setOf())
		// Each saved string must parse as an Int, because toInt throws otherwise.
		selectedIds.addAll(savedPicks.map { it.toInt() })
	}

	private fun clearSavedPicks() {
		val editor = preferences.edit()
		for (key in preferences.all.keys) {
			if (key.startsWith("picks_")) editor.remove(key)
		}
		editor.apply()
	}

	fun describePending(): String {
		// Ids with no betStates entry are skipped, since null is not false.
		val pending = confirmedIds.filter { betStates[it]?.outcome == false }
		return optionString(pending)
	}

	fun computePoints(results: List<Int>): Long {
		for (betId in results) {
			// Outcomes stay marked across calls; result ids without a state entry are ignored.
			betStates[betId]?.outcome = true
		}
		// For example, confirmed {pass, passLeft} with results [pass] sums only pass's payout.
		val confirmed = confirmedIds.filter { betStates[it]?.outcome == true }
		val points = confirmed.map { betStates[it]?.payout ?: 0L }
		return points.sumOf { it }
	}

	fun loadScore(gameId: String): Long {
		// 0 is passed as the default for the "score_<gameId>" key.
		return preferences.getLong("score_$gameId", 0)
	}

	companion object {
		fun optionString(set: Collection<Int>): String {
			// Unknown ids map to "?"; for example, [bet_pass, bet_firstDown] gives "p , 1st".
			return set.joinToString(", ") {
				when (it) {
					R.id.bet_pass -> "p "
					R.id.bet_passLeft -> "pl"
					R.id.bet_passMiddle -> "pm"
					R.id.bet_passRight -> "pr"
					R.id.bet_rush -> "r"
					R.id.bet_rushLeft -> "rl"
					R.id.bet_rushMiddle -> "rm"
					R.id.bet_rushRight -> "rr"
					R.id.bet_firstDown -> "1st"
					R.id.bet_offenseTouchdown -> "td"
					else -> "?"
				}
			}
		}

		private val passBetIds = arrayOf(R.id.bet_passLeft, R.id.bet_passMiddle, R.id.bet_passRight)
		private val rushBetIds = arrayOf(R.id.bet_rushLeft, R.id.bet_rushMiddle, R.id.bet_rushRight)
		private val downBetIds = arrayOf(R.id.bet_firstDown, R.id.bet_offenseTouchdown)
		/**
		 * Holds eight ids and excludes bet_pass and bet_rush.
		 */
		private val allBetIds = passBetIds + rushBetIds + downBetIds
	}
}
