/*
 * Loads the upcoming play for one game and keeps it live. execute queries once and publishes the
 * result into betOptions, then opens a subscription whose play events are published the same way.
 * Both paths go through publishPlayState, which remembers the last published play so that an older
 * state arriving late is dropped. A retry from the subscription restarts the whole sequence
 * through execute.
 */
package com.brilevan.home.games.nextplay

import androidx.lifecycle.MutableLiveData
import com.brilevan.graphql.NextPlayOptionsQuery
import com.brilevan.graphql.PlayCallerPlaysSubscription
import com.brilevan.network.graphql.GameApi
import com.brilevan.util.extensions.createSubscription
import com.brilevan.util.extensions.observeQuery
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class NextPlayViewModel(
    private val apiClient: GameApi,
    private val compositeDisposable: CompositeDisposable,
    private val gameId: String,
    private val betOptions: MutableLiveData<NextPlayState>
) {
    private var subscription: Disposable? = null
    private var lastPlayState: NextPlayData? = null

    fun execute() {
        // Disposing first lets queryPlayState open a fresh subscription once the query returns,
        // because it only creates one when none is live.
        clearSubscription()

        val query = apiClient
            .queries
            .nextPlayOptions(gameId)

        query.observeQuery(compositeDisposable,
            onNext = { apiData ->
                publishPlayState(apiData.data)
                queryPlayState()
            },
            onError = { queryPlayState() },
            networkFirst = true,
            onData = { data ->
                (data.node() as? NextPlayOptionsQuery.AsGame)
                    ?.playCallerPlaysConnection()
                    ?.nodes()
                    ?.firstOrNull()
                    ?.let {
                        NextPlayData(it.fragments().play())
                    } ?: IdleState
            })
    }

    fun clearSubscription() {
        subscription?.dispose()
        subscription = null
    }

    private fun publishPlayState(playState: NextPlayState) {
        if (playState is NextPlayData) {
            lastPlayState?.let { original ->
                // Skip states that are older than the last published one
                val comparison = when {
                    original.dateCreated != playState.dateCreated -> {
                        original.dateCreated.compareTo(playState.dateCreated)
                    }
                    // With equal dates, a different play id always replaces the stored state.
                    original.playId != playState.playId -> -1
                    original.isPlayStarted == playState.isPlayStarted
                            && original.isPlayCompleted == playState.isPlayCompleted -> 0
                    !original.isPlayStarted
                            && (playState.isPlayStarted || playState.isPlayCompleted) -> -1
                    !original.isPlayCompleted && playState.isPlayCompleted -> -1
                    else -> 1
                }
                if (comparison > 0) {
                    return
                }
            }
            betOptions.value = playState
            lastPlayState = playState
        } else {
            betOptions.value = playState
        }
    }

    private fun queryPlayState() {
        // A null subscription makes isDisposed null, which also passes this check, so a
        // subscription is created when none exists or the previous one was disposed.
        if (subscription?.isDisposed != false) {
            val uniqueSubscriptionId =
                "a963fada578014b48654762799b97eead94485718145ca5f49894fa1c0fb52ac_$gameId"
            val subscriptionQuery = PlayCallerPlaysSubscription.builder()
                .setGameId(gameId)
                .build()
            val subscriptionObserver = apiClient
                .subscriptions
                .subscription(uniqueSubscriptionId, subscriptionQuery)
            subscription = subscriptionObserver.createSubscription(
                onNext = { response ->
                    response.data()
                        ?.playCallerPlays
                        ?.play
                        ?.fragments
                        ?.play
                        ?.let { play ->
                            publishPlayState(NextPlayData(play))
                        }
                },
                onError = { error ->
                    Timber.w(error)
                },
                onRetry = { execute() })
        }
    }
}
