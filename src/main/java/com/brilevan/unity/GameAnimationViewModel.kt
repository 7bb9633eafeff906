/*
 * Loads a simulated game through the GraphQL API and turns it into JSON strings for a Unity
 * animation, exposed as LiveData. The first successful fetch for a new game id publishes the full
 * animation JSON, records the id, schedules a refetch every five minutes, subscribes to live
 * status and starts a one-second ticker. Later fetches for the same id publish only the vital info
 * JSON. Every subscription for the current game is added to gameDisposables, so reset cancels them
 * all together. Empty responses are retried after five seconds, and other errors are retried at
 * once.
 */
package com.brilevan.unity

import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.result.Result
import com.brilevan.core.ui.BaseViewModel
import com.brilevan.graphql.SimulationGameInfoQuery
import com.brilevan.d.game.GameStatus
import com.brilevan.liveteam.type.PlayerPosition
import com.brilevan.network.EmptyDataException
import com.brilevan.network.graphql.GameApi
import com.brilevan.auth.storage.SharedPrefsStore
import com.brilevan.util.iso8601.IsoDateFormatter
import com.brilevan.util.extensions.subscribeIoMain
import com.brilevan.util.extensions.observeQuery
import com.brilevan.util.extensions.createSubscription
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The WebSocket URL and the proxy preference are not used for fetching here; they are copied into
 * the animation JSON for the Unity side.
 */
class GameAnimationViewModel(
    private val apiClient: GameApi,
    private val webSocketUrl: String,
    private val gson: Gson,
    private val proxyPref: SharedPrefsStore.DevProxyPreference
) : BaseViewModel() {

    var activeCount = 0

    /**
     * Null until the first successful response for a game. The onNext handler compares it with the
     * requested id to decide between an initial load and a refresh.
     */
    private var currentGameId: String? = null
    /**
     * This is a var because reset replaces it. It holds the queries, the refresh interval, the
     * retry timers, the status subscription and the ticker of the current game.
     */
    private var gameDisposables = CompositeDisposable()

    val resultLiveData = MutableLiveData<Result<Any>>()

    fun observeGame(gameId: String) {
        // Asking for a different game cancels everything from the previous one and clears the id,
        // so the next response counts as initial. Asking again for the same id keeps the running
        // subscriptions.
        if (gameId != currentGameId) reset()
        val observable = apiClient.getSimulationGame(gameId)
        observable.observeQuery(
            gameDisposables,
            onNext = {
                if (gameId != currentGameId) {
                    // The value may be null when either team fragment is missing, because
                    // buildAnimationJson returns null in that case.
                    animationJsonLive.value = buildAnimationJson(it.data!!)
                    currentGameId = gameId
                    // Each refetch calls observeGame with the same id, so its response goes to the
                    // else branch and only updates vital info. Each call also adds another query
                    // subscription to gameDisposables.
                    repeatEvery(refreshDelayMillis) {
                        observeGame(gameId)
                    }
                    subscribeToStatus(gameId)
                    startTicker()
                } else {
                    vitalInfoJsonLive.value = buildVitalInfoJson(it.data!!)
                }
            },
            onError = {
                when (it) {
                    is EmptyDataException -> {
                        // empty response from the backend: retry after a few seconds
                        runAfter(emptyRetryDelayMillis) {
                            observeGame(gameId)
                        }
                    }
                    else -> {
                        // Errors other than an empty response are logged and refetched with no
                        // delay.
                        Timber.e(it)
                        // retry on any other type of error
                        observeGame(gameId)
                    }
                }
            },
            onData = { it.node as? SimulationGameInfoQuery.AsGame },
            networkFirst = true
        )
    }

    val animationJsonLive = MutableLiveData<String>()

    val vitalInfoJsonLive = MutableLiveData<String>()

    val statusJsonLive = MutableLiveData<String>()

    val resumePlayerEvent = EventLiveData<Unit>()

    val pausePlayerEvent = EventLiveData<Unit>()

    val tickLive = MutableLiveData<Unit>()

    /**
     * Disposes every subscription of the current game and forgets its id. The next successful
     * fetch is then treated as a first load, which restarts the refresh, status and ticker
     * streams.
     */
    fun reset() {
        gameDisposables.clear()
        gameDisposables = CompositeDisposable()
        currentGameId = null
    }


    // builds the JSON for the Unity animation with a direct mapping of the game data
    private fun buildAnimationJson(gameData: SimulationGameInfoQuery.AsGame): String? {
        Timber.d("Preparing data for Unity animation for game ${gameData.id}")
        // Both team fragments are required; if either is missing, no animation JSON is built.
        val homeTeam = gameData.homeTeam?.fragments?.liveGameTeam ?: return null
        val awayTeam = gameData.awayTeam?.fragments?.liveGameTeam ?: return null
        val gameInfo = GameInfo(
            apiUrl = webSocketUrl,
            gameId = gameData.id,
            homeTeamId = homeTeam.id,
            homeTeamNickname = homeTeam.nickname,
            awayTeamId = awayTeam.id,
            awayTeamNickname = awayTeam.nickname,
            vitalInfo = toVitalGameInfo(gameData),
            gameStatus = gameData.status?.fragments?.gameStatus.buildGameStatus(),
            proxy = if (proxyPref.preferences.contains(proxyPref.key)) {
                // Used only when the key is present in preferences; otherwise the default below is
                // sent.
                proxyPref.preferences.getString(proxyPref.key, proxyPref.defaultValue)!!
            } else {
                proxyPref.defaultValue
            }
        )
        return gson.toJson(gameInfo)
    }

    private fun buildVitalInfoJson(gameData: SimulationGameInfoQuery.AsGame): String? {
        val vitalInfo = toVitalGameInfo(gameData) ?: return null
        return gson.toJson(vitalInfo)
    }

    /**
     * Status updates are mapped to LiveGameStatus and published as JSON. When the stream
     * completes, the same game is subscribed again. An error is only logged and does not
     * resubscribe.
     */
    private fun subscribeToStatus(gameId: String) {
        apiClient.gameStatusSubscription(gameId)
            .compose { it.subscribeIoMain() }
            .createSubscription(
                { response ->
                    response.data()?.gameStatus?.fragments?.gameStatusFragment?.let {
                        statusJsonLive.value = gson.toJson(it.buildGameStatus())
                    }
                },
                { Timber.e(it) },
                // resubscribe once the stream completes
                { subscribeToStatus(gameId) }
            ).addTo(gameDisposables)
    }

    private fun startTicker() {
        // Emits from the computation scheduler, which is why postValue is used instead of setting
        // the value directly.
        Observable.interval(tickIntervalSeconds, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { tickLive.postValue(Unit) }
            ).addTo(gameDisposables)
    }

    private fun repeatEvery(periodMillis: Long, action: () -> Unit) {
        // The first emission comes after one full period, so the first refetch happens five
        // minutes after the initial load. It runs on the main thread, so observeGame can set
        // LiveData values directly.
        Observable.interval(periodMillis, periodMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = { action() })
            .addTo(gameDisposables)
    }

    private fun runAfter(delayMillis: Long, action: () -> Unit) {
        // Fires once. Because it is in gameDisposables, a pending retry is cancelled if reset runs
        // first.
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = { action() })
            .addTo(gameDisposables)
    }

    companion object {
        // 5 minutes. that's how frequently we re-fetch game data
        private val refreshDelayMillis = TimeUnit.MINUTES.toMillis(5)
        // 5 seconds. that's how frequently we check if game data is available yet
        // when an empty response gets returned from the backend
        private val emptyRetryDelayMillis = TimeUnit.SECONDS.toMillis(5)
        /**
         * This is simply 1 second, so the ticker fires every second.
         */
        private val tickIntervalSeconds = TimeUnit.SECONDS.toSeconds(1)

        /**
         * Returns null if either team is missing. A missing player list becomes an empty list, and
         * a missing jersey number becomes an empty string.
         */
        private fun toVitalGameInfo(game: SimulationGameInfoQuery.AsGame): VitalGameInfo? {
            val homeTeam = game.homeTeam?.fragments?.liveGameTeam ?: return null
            val awayTeam = game.awayTeam?.fragments?.liveGameTeam ?: return null
            return VitalGameInfo(
                telemetryXDirection = game.telemetryXDirection?.value,
                homePlayers = homeTeam.playersConnection?.nodes?.map {
                    PlayerInfo(it.id, it.jerseyNumber?.toString() ?: "", it.position.toPositionAbbreviation())
                } ?: emptyList(),
                awayPlayers = awayTeam.playersConnection?.nodes?.map {
                    PlayerInfo(it.id, it.jerseyNumber?.toString() ?: "", it.position.toPositionAbbreviation())
                } ?: emptyList()
            )
        }

        /**
         * Groups detailed positions into short labels. For example, FREE_SAFETY and PUNT_RETURNER
         * both give "DB", and HOLDER gives "P". An unknown or null position gives an empty string.
         */
        private fun PlayerPosition?.toPositionAbbreviation(): String {
            return when (this) {
                PlayerPosition.QUARTERBACK -> "QB"
                PlayerPosition.RUNNING_BACK,
                PlayerPosition.FULLBACK,
                PlayerPosition.HALFBACK -> "RB"
                PlayerPosition.WIDE_RECEIVER -> "WR"
                PlayerPosition.TIGHT_END -> "TE"
                PlayerPosition.OFFENSIVE_LINEMAN,
                PlayerPosition.CENTER,
                PlayerPosition.OFFENSIVE_GUARD,
                PlayerPosition.OFFENSIVE_TACKLE -> "OL"
                PlayerPosition.DEFENSIVE_BACK,
                PlayerPosition.CORNERBACK,
                PlayerPosition.SAFETY,
                PlayerPosition.FREE_SAFETY,
                PlayerPosition.STRONG_SAFETY,
                PlayerPosition.PUNT_RETURNER -> "DB"
                PlayerPosition.LINEBACKER,
                PlayerPosition.MIDDLE_LINEBACKER,
                PlayerPosition.OUTSIDE_LINEBACKER -> "LB"
                PlayerPosition.DEFENSIVE_LINEMAN,
                PlayerPosition.DEFENSIVE_END,
                PlayerPosition.DEFENSIVE_TACKLE,
                PlayerPosition.NOSE_TACKLE -> "DL"
                PlayerPosition.PUNTER,
                PlayerPosition.HOLDER -> "P"
                PlayerPosition.KICKER -> "K"
                PlayerPosition.LONG_SNAPPER -> "LS"
                PlayerPosition.`$UNKNOWN`, null -> ""
            }
        }

        /**
         * A null status gives null rather than an empty object. The yard line and yards to go
         * become floats, and the time is passed through IsoDateFormatter before being serialized.
         */
        private fun GameStatus?.buildGameStatus(): LiveGameStatus? {
            this ?: return null
            return LiveGameStatus(
                down = this.down,
                phase = this.phase?.value,
                possession = this.possession?.value,
                yardLine = this.yardLine.toFloat(),
                yardLineTeam = this.yardLineTeam?.value,
                yardsToGo = this.yardsToGo.toFloat(),
                playDirection = this.playDirection?.value,
                time = IsoDateFormatter(this.time, null).format()
            )
        }
    }
}
