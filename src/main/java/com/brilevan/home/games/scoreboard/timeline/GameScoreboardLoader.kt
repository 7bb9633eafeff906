/*
 * Loads a game's scoreboard over GraphQL and publishes status, play, game clock and play clock
 * values to LiveData shared with the view model that builds it. fetch loads the initial
 * scoreboard, while fetchEvents loads a time window of events, stores it in playByPlayCache keyed
 * by that window, then hands the game to an optional callback. applyUpdate is the single entry
 * point that writes cached or freshly fetched values into the LiveData. Errors from either query
 * are posted to the shared result data.
 */
package com.brilevan.home.games.scoreboard.timeline

import androidx.lifecycle.MutableLiveData
import com.brilevan.core.result.Result
import com.brilevan.core.ui.extensions.postError
import com.brilevan.graphql.GameScoreboardInitialQuery
import com.brilevan.graphql.GameTimeSynchronizedScoreboardQuery
import com.brilevan.d.game.GameClock
import com.brilevan.d.game.GamePlayClock
import com.brilevan.d.game.GameStatus
import com.brilevan.d.game.ScoreboardPlay
import com.brilevan.home.games.scoreboard.base.GameStatusInitial
import com.brilevan.home.games.scoreboard.base.ScoreboardBaseViewModel
import com.brilevan.home.games.scoreboard.base.ScoreboardGameStatus
import com.brilevan.network.graphql.GameApi
import com.brilevan.util.extensions.observeQuery
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit

internal class GameScoreboardLoader(
    private val apiClient: GameApi,
    private val compositeDisposable: CompositeDisposable,
    lcerData: MutableLiveData<Result<GameStatusInitial>>,
    private val gameStatusData: MutableLiveData<ScoreboardGameStatus>,
    private val gameClockData: MutableLiveData<Int>,
    private val gamePlayClockData: MutableLiveData<Int>,
    private val playStatusData: MutableLiveData<ScoreboardPlay>,
    private val gameId: String
)
    : ScoreboardBaseViewModel(
      lcerData,
      gameStatusData,
      playStatusData
) {

  /**
   * Holds fetched event sets by millisecond interval; the view model reads it by playback time.
   */
  val playByPlayCache = IntervalTimeline()

  fun applyUpdate(status : GameStatus?, play: ScoreboardPlay?, clock: GameClock?, playClock: GamePlayClock?) {
    // The first update always writes a status, even from a null one, while later updates keep the
    // current status when none is given.
    if (gameStatusData.value == null || status != null) {
      gameStatusData.value = status.toGameStatus()
    }
    // A null play, clock or play clock leaves the value already shown in place.
    if (play != null) {
      playStatusData.value = play
    }

    onGameClockUpdated(clock)
    onPlayClockUpdated(playClock)
  }

  override fun onGameClockUpdated(clock: GameClock?) {
    clock?.let {
      gameClockData.value = it.seconds
    }
  }

  override fun onPlayClockUpdated(playClock: GamePlayClock?) {
    playClock?.let {
      gamePlayClockData.value = it.seconds
    }
  }

  /**
   * forceReload is not read; the query always prefers the network, and only nodes that are AsGame
   * reach updateGame.
   */
  override fun fetch(forceReload: Boolean) {
    val observable = apiClient.getGameScoreboard(gameId)
    observable.observeQuery(compositeDisposable,
        onNext = { response ->
          updateGame(response.data!!)
        },
        onError = { ex ->
          result.postError(ex)
        },
        onData = { data ->
          data.node as? GameScoreboardInitialQuery.AsGame
        }, networkFirst = true)
  }

  // Stores the latest and prefetched events of the game as covering startTime..endTime
  private fun cacheEvents(game: GameTimeSynchronizedScoreboardQuery.Game, startTime: Date, endTime: Date) {
    // Each list starts with the latest item from its history connection, if any, followed by the
    // prefetched nodes in response order.
    val updates = mutableListOf<GameStatus>()
    val status = latestStatus(game)
    status?.let {
      updates.add(it)
    }
    updates.addAll(game.statusPrefetch?.nodes?.map { it.fragments.gameStatus } ?: emptyList())
    val plays = mutableListOf<ScoreboardPlay>()
    val play = latestPlay(game)
    play?.let {
      plays.add(it)
    }
    plays.addAll(game.playsPrefetch?.nodes?.map { it.fragments.scoreboardPlay } ?: emptyList())
    val clocks = mutableListOf<GameClock>()
    val clock = latestClock(game)
    clock?.let {
      clocks.add(it)
    }
    clocks.addAll(game.clocksPrefetch?.nodes?.map { it.fragments.gameClock } ?: emptyList())
    val playClocks = mutableListOf<GamePlayClock>()
    val playClock = latestPlayClock(game)
    playClock?.let {
      playClocks.add(it)
    }
    playClocks.addAll(game.playClocksPrefetch?.nodes?.map { it.fragments.gamePlayClock } ?: emptyList())
    // The window is stored in epoch milliseconds, so a request for 10_000..13_000 becomes
    // Interval(10000, 13000) with all four lists in one ScoreboardDataSet.
    playByPlayCache.addData(Interval(startTime.time, endTime.time), ScoreboardDataSet(updates, plays, clocks, playClocks))
  }

  /**
   * apply defaults to a no-op, so background prefetches only fill the cache.
   */
  fun fetchEvents(startTime: Date, endTime: Date, apply: (game: GameTimeSynchronizedScoreboardQuery.Game) -> Unit = {}) {
    val observable = apiClient.queries.playsInWindow(gameId, startTime, endTime)
    observable.observeQuery(compositeDisposable,
        onNext = { response ->
          cacheEvents(response.data!!, startTime, endTime)
          apply(response.data!!)
        },
        onError = { ex ->
          result.postError(ex)
        },
        onData = { data ->
          data.node as? GameTimeSynchronizedScoreboardQuery.Game
        }, networkFirst = true)
  }

  /**
   * Pushes the newest entry of each history in the response to the LiveData, bypassing the cache.
   */
  fun applyGame(game: GameTimeSynchronizedScoreboardQuery.Game) {
    applyUpdate(
        latestStatus(game),
        latestPlay(game),
        latestClock(game),
        latestPlayClock(game)
    )
  }

  /**
   * The first node of each connection is taken as the latest; a missing connection or empty node
   * list yields null.
   */
  private fun latestPlayClock(game: GameTimeSynchronizedScoreboardQuery.Game): GamePlayClock? =
      game.playClockHistoryConnection?.nodes?.firstOrNull()?.fragments?.gamePlayClock

  private fun latestStatus(game: GameTimeSynchronizedScoreboardQuery.Game): GameStatus? =
      game.statusHistoryConnection?.nodes?.firstOrNull()?.fragments?.gameStatus

  private fun latestPlay(game: GameTimeSynchronizedScoreboardQuery.Game): ScoreboardPlay? =
      game.playsConnection?.nodes?.firstOrNull()?.fragments?.scoreboardPlay

  private fun latestClock(game: GameTimeSynchronizedScoreboardQuery.Game): GameClock? =
      game.clockHistoryConnection?.nodes?.firstOrNull()?.fragments?.gameClock

  companion object {
    /**
     * 3000 ms; the view model prefetches the next gap once playback is within this distance of the
     * current interval's end.
     */
    internal val PREFETCH_WINDOW_MS = TimeUnit.SECONDS.toMillis(3)
  }
}
