package com.brilevan.home.games.nextplay

import android.os.Bundle
import android.os.Handler
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brilevan.R
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.analytics.putItemId
import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.ui.BaseViewModel
import com.brilevan.graphql.PutPlayCallerPredictionMutation
import com.brilevan.liveteam.type.PlayFilters
import com.brilevan.network.PlayClosedException
import com.brilevan.network.graphql.GameApi
import com.brilevan.util.extensions.postMutation

/**
 * Holds the state of each bet, track user actions, and sets up a [NextPlayViewModel] to load
 * server updates about the current play. If the server picks indicate a token award, the score
 * is updated and persisted.
 */
class NextPlayPresenter(
    private val apiClient: GameApi,
    internal val bets: NextPlayPicks,
    private val analytics: AnalyticsTracker
): BaseViewModel() {

    private var lastResolvedAt: Long = 0

    internal var gameId: String? = null
    var loader: NextPlayViewModel? = null
    internal val stateEvents = EventLiveData<BoardState>()
    internal val pickEvents = EventLiveData<Map<Int, BoardBet>>()
    internal val selectedPicksEvents = EventLiveData<Map<Int, BoardBet>>()
    internal val scoreEvents = EventLiveData<Long>()
    internal val winningOutcomeEvents = EventLiveData<List<Int>>()

    /**
     * Delays submitting picks while the user is still selecting them.
     */
    private val handler = Handler()

    /**
     * When the [liveData] updates (it updates when the server data is available), it's possible
     * that the current state is [IdleState]. This means that there is no data available, and
     * we don't need to do anything.
     *
     * If the state is [NextPlayData], there is a next play available but we don't know all the
     * details about it. Refer to [onPickOpened] for further info.
     */
    private val observer = Observer<NextPlayState> { state ->
        if (state is NextPlayData) {
            // The order matters: a completed play also counts as started, so the completion check
            // must come first or a resolved play would only be closed.
            when {
                state.isPlayCompleted -> onPickResolved(state)
                state.isPlayStarted -> onPickClosed(state)
                else -> onPickOpened(state)
            }
        }
    }

    /**
     * Allows the server data to be cast into a [NextPlayState] which allows the method updates
     * in response to the server data.
     */
    private val liveData = MutableLiveData<NextPlayState>().also {
        // Observed forever with no lifecycle owner, so the observer must be removed in onCleared
        // or this presenter stays reachable.
        it.observeForever(observer)
    }

    fun setGameId(id: String) {
        gameId = id
    }

    /**
     * Called when opening the picks view.
     */
    fun load() {
        gameId?.also { id ->
            loader?.clearSubscription()
            // Each load replaces the previous loader after clearing its subscription, so only one
            // loader feeds liveData at a time.
            val newLoader = NextPlayViewModel(apiClient, disposables, id, liveData)
            newLoader.execute()
            loader = newLoader
        }
    }

    private fun buildOptions(): Map<Int, BoardBet> {
        val optional = mutableListOf<Int>().also {
            // While a submission is pending, the in-flight picks stand in for the confirmed ones;
            // picks added since then are merged on top.
            if (bets.hasOptionalBets()) it.addAll(bets.optionalIds) else it.addAll(bets.confirmedIds)
            it.addAll(bets.selectedIds)
        }.toList()
        for ((id, state) in bets.betStates) {
            state.selected = id in optional
        }

        val betStates = bets.betStates
        return mutableMapOf<Int, BoardBet>().also {
            if (betStates.isNotEmpty()) {
                // getValue throws if the map is non-empty but lacks any of these ids, so betStates
                // must hold every bet id once filled.
                val pass = betStates.getValue(R.id.bet_pass)
                val rush = betStates.getValue(R.id.bet_rush)
                // Direction options are enabled only once pass or rush is picked, and the
                // first-down and touchdown options only once a direction is picked.
                val topLevelSelected = pass.selected || rush.selected

                it[R.id.next_play_option_pass] = BoardBet(true, pass.selected, pass)
                it[R.id.next_play_option_run] = BoardBet(true, rush.selected, rush)

                // The direction options follow whichever play type is selected
                val left: NextPlayOptionState
                val mid: NextPlayOptionState
                val right: NextPlayOptionState
                // With neither top-level option selected, the rush directions are shown, disabled.
                if (pass.selected) {
                    left = betStates.getValue(R.id.bet_passLeft)
                    mid = betStates.getValue(R.id.bet_passMiddle)
                    right = betStates.getValue(R.id.bet_passRight)
                } else {
                    left = betStates.getValue(R.id.bet_rushLeft)
                    mid = betStates.getValue(R.id.bet_rushMiddle)
                    right = betStates.getValue(R.id.bet_rushRight)
                }
                val childrenSelected = left.selected || mid.selected || right.selected
                it[R.id.next_play_option_left] = BoardBet(topLevelSelected, left.selected, left)
                it[R.id.next_play_option_mid] = BoardBet(topLevelSelected, mid.selected, mid)
                it[R.id.next_play_option_right] = BoardBet(topLevelSelected, right.selected, right)

                val down = betStates.getValue(R.id.bet_firstDown)
                val td = betStates.getValue(R.id.bet_offenseTouchdown)
                it[R.id.next_play_first_down] = BoardBet(childrenSelected, down.selected, down)
                it[R.id.next_play_touchdown] = BoardBet(childrenSelected, td.selected, td)
            }
        }
    }

    /**
     * Adds the picked [betId] to the selection, schedules the board calculator, and then updates
     * the view.
     */
    fun submitPick(betId: Int) {
        // If there's no play, the user can't pick anything
        if (bets.playId.isBlank()) {
            return
        }

        // Only the local selection changes here; nothing is sent until the scheduled submitWager
        // runs.
        bets.selectBet(betId)

        scheduleRun()

        // Notify the view to change state to update selected picks
        publishState()
    }

    /**
     * Delays the request to [submitWager] by 300 ms so that quick successive picks are sent
     * together.
     */
    internal fun scheduleRun() {
        cancelScheduled()
        // Cancelling first restarts the 300 ms window, so picks made 100 ms apart go out as one
        // wager 300 ms after the last.
        handler.postDelayed(::submitWager, 300)
    }

    fun cancelScheduled() {
        // A null token removes every pending callback on this handler, including the retry loop
        // that submitWager reschedules.
        handler.removeCallbacksAndMessages(null)
    }

    internal fun publishState() {
        publishPicks()
        publishSelectedPicks()

        // Present the state after updating the content
        stateEvents.postValue(SingleEvent(BoardState.OPEN))
    }

    private fun publishClosing() {
        stateEvents.postValue(SingleEvent(BoardState.CLOSING_FOR_IN_PROGRESS))
    }

    private fun publishPicks() {
        pickEvents.postValue(SingleEvent(buildOptions()))
    }

    private fun publishSelectedPicks() {
        selectedPicksEvents.postValue(SingleEvent(buildOptions().filter { it.value.isSelected }))
    }

    private fun logEvent(name: String, block: (Bundle) -> Unit) {
        gameId?.also {
            analytics.logEvent(name) { val bundle = this
                bundle.putItemId(it)
                bundle.putString(KEY_PLAY_ID, bets.playId)
                block(bundle)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        liveData.removeObserver(observer)
        cancelScheduled()
        loader?.clearSubscription()
    }

    /**
     * Submits the selected picks of the current play as one wager. While a submission is still
     * pending or no play is open, the submission is tried again later.
     */
    private fun submitWager() {
        // A wager still in flight keeps optional picks non-empty; polling every 300 ms waits for
        // it to finish instead of sending a second overlapping mutation.
        if (bets.hasOptionalBets() || bets.playId.isBlank()) {
            scheduleRun()
            return
        }

        // Without newly selected picks for a play, only send a mutation when the bets were locked
        if (bets.selectedIds.isEmpty() || bets.playId.isEmpty()) {
            // Locked bets are re-sent even with nothing new selected.
            if (!bets.locked) {
                return
            }
        }

        bets.locked = false

        val playId = bets.playId

        // The server takes one list: the confirmed picks together with the newly selected ones
        bets.optionalIds.also { ids ->
            ids.clear()
            ids.addAll(bets.confirmedIds)
            ids.addAll(bets.selectedIds)
            // Selected picks move into the in-flight list, so picks made during the request start
            // a fresh selection.
            bets.selectedIds.clear()
        }

        // Store the picks being submitted
        bets.preferences.edit {
            val strings = bets.optionalIds.map { it.toString() }.toHashSet()
            // Keyed per play, for example "picks_" followed by the play id.
            putStringSet("$PICKS$playId", strings)
        }

        val wagerInput = PlayFilters.builder().apply {
            firstDown(bets.toOptionalInput(R.id.bet_firstDown))
            offensiveTouchdown(bets.toOptionalInput(R.id.bet_offenseTouchdown))
            pass(bets.toOptionalInput(R.id.bet_pass))
            passLeft(bets.toOptionalInput(R.id.bet_passLeft))
            passMiddle(bets.toOptionalInput(R.id.bet_passMiddle))
            passRight(bets.toOptionalInput(R.id.bet_passRight))
            rush(bets.toOptionalInput(R.id.bet_rush))
            rushLeft(bets.toOptionalInput(R.id.bet_rushLeft))
            rushMiddle(bets.toOptionalInput(R.id.bet_rushMiddle))
            rushRight(bets.toOptionalInput(R.id.bet_rushRight))
        }.build()

        val call = apiClient.clientHolder.client.mutate(
            PutPlayCallerPredictionMutation.builder()
                .playId(playId)
                .output(wagerInput)
                .build()
        )

        call.postMutation(
            disposables,
            // Make the optional picks the confirmed items, then clear the optional items so a
            // new wager can be submitted if necessary
            onNext = { data ->
                bets.confirmedIds.also { ids ->
                    ids.clear()
                    // On success the in-flight picks become the confirmed set, and the rescheduled
                    // run sends any picks made meanwhile.
                    ids.addAll(bets.optionalIds)
                }
                bets.optionalIds.clear()
                scheduleRun()
            },

            // Locks the betting and disables wagering for the remainder of the play
            onError = { error ->
                if (error is PlayClosedException) {
                    // A closed play ends the retry loop: no scheduleRun here, and the in-flight
                    // picks stay optional.
                    bets.lockPicks()
                    publishSelectedPicks()
                    publishClosing()
                    return@postMutation
                }

                // Put the picks back into the selection so they are submitted again
                bets.selectedIds.addAll(bets.optionalIds)
                bets.optionalIds.clear()

                scheduleRun()
            },
            onData = { it }
        )
    }

    /**
     * State update for a pick that has resolved: awards the points won and closes the board
     * immediately.
     */
    private fun onPickResolved(state: NextPlayData) {
        if (bets.playId.isNotEmpty()) {
            // Resolution is handled only while a play id is set; the id is cleared below so a
            // repeated completed state awards points once.
            lastResolvedAt = System.currentTimeMillis()

            // Ids of the outcomes that happened
            val winningOutcomeIds = state.outcomes
                .filterTo(mutableMapOf()) { it.value }
                .toList()
                .map { it.first }

            // Present the winning outcomes to the view
            winningOutcomeEvents.postValue(SingleEvent(winningOutcomeIds))

            // Compute the points won (if any)
            val points = bets.computePoints(winningOutcomeIds)
            // Zero points leaves the stored score untouched.
            if (points > 0) {
                gameId?.also { id ->
                    // Update the tokens
                    val total = bets.loadScore(id) + points

                    // Cache the new total
                    bets.preferences.edit {
                        putLong("$SCORE$id", total)
                    }

                    // Publish the tokens to the view; the view will present this to the user
                    scoreEvents.postValue(SingleEvent(total))
                }
            }

            // Tracks the fact that the play is complete
            logEvent(RES) { bundle ->
                // If there are no tokens, this will be 0
                bundle.putLong(GOOGLE_ANALYTICS_SCORE, points)

                // Winning picks are the confirmed ones whose outcome is true; this must run before
                // reset clears them.
                bundle.putString(MODAL_WINNING_PICK, NextPlayPicks.optionString(bets.confirmedIds.filter { bets.betStates[it]?.outcome == true }))
                bundle.putString(MODAL_LOSING_PICK, bets.describePending())
            }

            // This will prevent wagers from occurring on further plays
            bets.reset()
            // A blank play id makes submitPick and submitWager do nothing until a new play opens.
            bets.playId = ""
        }

        // This will remove the picks immediately, along with any selected picks not submitted
        stateEvents.postValue(SingleEvent(BoardState.CLOSE_IMMEDIATELY))
    }

    /**
     * Hides the betting options and any selection when the play closes due to starting.
     */
    private fun onPickClosed(state: NextPlayData) {
        logEvent(ENDED) {
            it.putString(TV_TITLE_PICK, NextPlayPicks.optionString(bets.confirmedIds))
        }

        // The current play gets locked; another play replaces the current play id
        if (state.playId == bets.playId) {
            // A different play id means the started play is not the one bet on, so the board moves
            // to it instead of locking.
            bets.lockPicks()
        } else {
            bets.playId = state.playId ?: ""
        }

        publishPicks()
        publishSelectedPicks()
        publishClosing()
    }

    /**
     * The initial picks when the play opens. After these are set, the cache is updated.
     */
    private fun onPickOpened(state: NextPlayData) {
        val currentId = bets.playId
        // The id is taken before it is replaced so the start event is logged once per new play,
        // not on every update.
        bets.playId = state.playId ?: ""

        // Tracks the fact that a new play is starting
        if (currentId != state.playId) {
            logEvent(STT) { }
        }

        // Update the state odds and payouts
        for ((key, value) in state.betsData) {
            // Server entries for ids unknown to betStates are skipped.
            bets.betStates[key]?.also { state ->
                state.odd = value.odd
                state.payout = value.payout
            }
        }

        publishState()
    }

    companion object {
        /**
         * Shared preferences key prefix for a game's score.
         */
        const val SCORE = "score_"

        /**
         * Shared preferences key prefix for the picks of a play that are being submitted.
         */
        const val PICKS = "picks_"

        /**
         * Fired when the next play starts.
         */
        const val STT = "next_play_pick_started"

        /**
         * Fired when picking closes for the next play.
         */
        const val ENDED = "next_play_pick_closed"

        /**
         * Fired when a next play ends and a user has had their picks resolved against the outcomes.
         */
        const val RES = "next_play_pick_resolved"

        private const val TV_TITLE_PICK = "next_play_pick"

        private const val KEY_PLAY_ID = "next_play_id"

        private const val MODAL_WINNING_PICK = "next_play_winning_pick"

        private const val MODAL_LOSING_PICK = "next_play_losing_pick"

        private const val GOOGLE_ANALYTICS_SCORE = "score"
    }
}
