/*
 * Drives a live scoreboard for one gameId. fetch runs the initial scoreboard query and hands its
 * data to updateGame. Whether that query succeeds or fails, subscribeAll then opens five GraphQL
 * streams, and their payloads are written into the LiveData fields. Game and play clock values
 * pass through TimeGatedSetter instances by way of the bindClock extensions. The play-clock setter
 * also reads and updates lastPlayClock and playClockCountingDown, so what it posts depends on the
 * order values arrive in. All streams share compositeDisposable, and their errors are posted to
 * result.
 */
package com.brilevan.home.games.scoreboard.screen

import androidx.lifecycle.MutableLiveData
import com.brilevan.core.result.Result
import com.brilevan.core.ui.extensions.postError
import com.brilevan.graphql.GameScoreboardInitialQuery
import com.brilevan.graphql.TimeoutSubscription
import com.brilevan.d.game.GameClock
import com.brilevan.d.game.GamePlayClock
import com.brilevan.d.game.ScoreboardPlay
import com.brilevan.home.games.scoreboard.base.GameStatusInitial
import com.brilevan.home.games.scoreboard.base.ScoreboardBaseViewModel
import com.brilevan.home.games.scoreboard.base.ScoreboardGameStatus
import com.brilevan.network.graphql.GameApi
import com.brilevan.util.extensions.observeQuery
import com.brilevan.util.extensions.subscribe
import com.brilevan.util.latest.TimeGatedSetter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

internal class ScoreboardViewModel(
    private val apiClient: GameApi,
    private val compositeDisposable: CompositeDisposable,
    lcerData: MutableLiveData<Result<GameStatusInitial>>,
    private val gameStatus: MutableLiveData<ScoreboardGameStatus>,
    private val gameClock: MutableLiveData<Int>,
    private val gamePlayClock: MutableLiveData<Int>,
    private val timeout: MutableLiveData<TimeoutSubscription.Timeout>,
    private val playStatus: MutableLiveData<ScoreboardPlay>,
    private val gameId: String
) : ScoreboardBaseViewModel(lcerData, gameStatus, playStatus) {

    /**
     * Starts at 0, so a first non-negative play-clock value is never below it and is posted as -1.
     */
    private var lastPlayClock = 0
    private var playClockCountingDown = false

    /**
     * Clock values reach this setter only through bindClock, which calls accept with seconds and
     * time; its callback writes the seconds into gameClock.
     */
    private var gameClockBinding = TimeGatedSetter<Int> {
        gameClock.value = it
    }

    private var gamePlayClockBinding = TimeGatedSetter<Int> {
        // The play clock is shown only while it counts down; otherwise -1 is posted.
        playClockCountingDown = (it <= lastPlayClock && playClockCountingDown) || it < lastPlayClock
        lastPlayClock = it
        gamePlayClock.value = if (playClockCountingDown) it else -1
    }

    override fun fetch(refresh: Boolean) {
        apiClient.getGameScoreboard(gameId)
                .observeQuery(
                    compositeDisposable,
                    {
                        // The initial query data goes to updateGame before any live stream starts.
                        updateGame(it.data!!)
                        subscribeAll()
                    },
                    {
                        result.postError(it)
                        // Subscriptions open even after a failed query, so live updates can still
                        // arrive.
                        subscribeAll()
                    },
                    {
                        // Keeps the node only when it is a game; any other node type maps to null.
                        it.node as? GameScoreboardInitialQuery.AsGame
                    },
                    true
                )
    }

    private fun <T : Operation.Data> subscribeWithRetry(
        stream: (GameApi, String) -> Flowable<Response<T>>,
        onData: (Response<T>) -> Unit
    ) {
        // The fourth callback calls subscribeWithRetry again with the same stream and handler,
        // which opens a fresh subscription tied to compositeDisposable.
        stream(apiClient, gameId).subscribe(
            compositeDisposable,
            onData,
            result::postError,
            { subscribeWithRetry(stream, onData) }
        )
    }

    override fun onGameClockUpdated(clock: GameClock?) {
        if (clock != null) {
            clock.bindClock(gameClockBinding)
        } else {
            // -1 is the same value that is posted for a hidden play clock.
            gameClock.value = -1
        }
    }

    override fun onPlayClockUpdated(playClock: GamePlayClock?) {
        if (playClock != null) {
            playClock.bindClock(gamePlayClockBinding)
        } else {
            gamePlayClock.value = -1
        }
    }

    private fun subscribeAll() {
        subscribeWithRetry(
            GameApi::gameStatusSubscription
        ) {
            // Payloads without a status are ignored, so gameStatus keeps its previous value.
            val status = it.data()?.gameStatus?.fragments?.gameStatusFragment
            if (status != null) {
                gameStatus.value = status.toGameStatus()
            }
        }

        subscribeWithRetry(
            GameApi::gameClockSubscription
        ) {
            val clock = it.data()?.gameClock()?.fragments()?.gameClockFragment()
            if (clock != null) {
                // Stream updates and onGameClockUpdated feed the same setter instance.
                clock.bindClock(gameClockBinding)
            }
        }

        subscribeWithRetry(
            GameApi::gamePlayClockSubscription
        ) {
            val clock = it.data()?.gamePlayClock?.fragments?.gamePlayClockFragment
            if (clock != null) {
                // Shares gamePlayClockBinding with onPlayClockUpdated, so both sources update
                // lastPlayClock and the countdown flag.
                clock.bindClock(gamePlayClockBinding)
            }
        }

        subscribeWithRetry(
            GameApi::timeoutSubscription
        ) {
            val timeoutValue = it.data()?.timeouts?.timeout
            if (timeoutValue != null) {
                timeout.value = timeoutValue
            }
        }

        subscribeWithRetry(
            GameApi::playsSubscription
        ) {
            val play = it.data()?.plays()?.play()
            if (play != null) {
                // Only the scoreboardPlayFragment of the play is posted.
                playStatus.value = play.fragments().scoreboardPlayFragment()
            }
        }
    }

    private companion object {

        /**
         * Both overloads pass seconds and time through unchanged; the receiver type decides which
         * one is called.
         */
        fun GamePlayClock.bindClock(clock: TimeGatedSetter<Int>) {
            clock.accept(seconds, time)
        }

        fun GameClock.bindClock(clock: TimeGatedSetter<Int>) {
            clock.accept(seconds, time)
        }
    }
}
