/*
 * Turns a week of schedule games into one displayed list and keeps it updated in place. A loader
 * fills results, and weekLists flattens each result either whole or trimmed by settings. Every
 * current game gets live status and clock streams, and future games get status streams when the
 * week contains now. The streams are keyed by game id, so each id has at most one of each kind,
 * and their updates change games in place and republish the list.
 */
package com.brilevan.schedule.week

import androidx.lifecycle.MediatorLiveData
import com.brilevan.base.ScheduleSource
import com.brilevan.schedule.ScheduleGame
import com.brilevan.schedule.WeekRange
import com.brilevan.core.ui.lcer.LcerViewModel
import com.brilevan.core.ui.lcer.LcerViewModel2.ResultObserver
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.d.game.GameStatus
import com.brilevan.network.graphql.GameApi
import com.brilevan.schedule.ui.week.loader.WeekGamesLoader
import com.brilevan.util.extensions.subscribe
import com.brilevan.util.latest.TimeGatedSetter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

class GameWeekViewModel(
  private val settings: ScheduleSource,
  private val apiClient: GameApi
) : LcerViewModel<WeekRange, WeekGameLists>() {

  /**
   * Set by createLcer, so it reflects the range loaded most recently; it decides whether future
   * games get status streams.
   */
  var weekActive = false
  /**
   * Like statusSubscriptions, holds one live disposable per game id; subscribeKeyed skips ids
   * already present.
   */
  private val clockSubscriptions = mutableMapOf<String, Disposable>()
  private val statusSubscriptions = mutableMapOf<String, Disposable>()
  var showAllWeeks = true
  val weekLists = MediatorLiveData<List<ScheduleGame>>().apply {
    addSource(results, ResultObserver { data ->
      data.current.forEach { game ->
        subscribeToStatus(game)
        subscribeToClock(game)
      }
      if (weekActive) data.future.forEach { subscribeToStatus(it) }
      // With limitWeekLists the list is trimmed by combineWeeks; otherwise the order is completed,
      // then current, then future.
      value = if (settings.limitWeekLists) combineWeeks(data.current, data.future, data.completed)
      else data.completed + data.current + data.future
    })
  }

  override fun createLcer(arg: WeekRange): ResultLoader<WeekGameLists> {
    val now = System.currentTimeMillis()
    // True only when now lies within the range, ends inclusive; a range that ended yesterday gives
    // false.
    weekActive = arg.start.time <= now && arg.end.time >= now
    return WeekGamesLoader(arg, apiClient, disposables, results, settings)
  }

  private fun <T: Operation.Data> subscribeKeyed(
    subMap: MutableMap<String, Disposable>,
    gameId: String,
    queryFun: (GameApi, String) -> Flowable<Response<T>>,
    onNext: (Response<T>) -> Unit
  ) {
    // Every results emission calls this again for each game, so the check stops duplicate streams
    // for the same id.
    if (!subMap.containsKey(gameId)) {
      // On error the entry is dropped, so a later results emission can subscribe again; on retry
      // it is replaced at once.
      subMap[gameId] = queryFun(apiClient, gameId).subscribe(
        compositeDisposable = disposables,
        onNext = onNext,
        onError = { subMap.remove(gameId) },
        // a stream that fails with a passing error is started again
        onRetry = {
          subMap.remove(gameId)
          subscribeKeyed(subMap, gameId, queryFun, onNext)
        })
    }
  }

  private fun updateMainList(gameId: String, update: ScheduleGame.() -> Unit) {
    val games = weekLists.value
    if (games != null) {
      val game = games.firstOrNull { it.id == gameId }
      if (game != null) {
        game.update()
        // The game was changed in place, so the same list is set again to notify observers.
        weekLists.value = games
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    cancelSubscriptions()
  }

  fun cancelSubscriptions() {
    // Disposes and forgets both kinds of stream, so later results start them anew.
    statusSubscriptions.entries.forEach { sub ->
      if (!sub.value.isDisposed) sub.value.dispose()
    }
    statusSubscriptions.clear()

    clockSubscriptions.entries.forEach { sub ->
      if (!sub.value.isDisposed) sub.value.dispose()
    }
    clockSubscriptions.clear()
  }

  private fun subscribeToStatus(game: ScheduleGame) {
    fun applyGameStatus(status: GameStatus) {
      // A phase leaving the live or pregame set, or a first status outside the null list, ends the
      // clock stream and loads the week again; any other status updates the game in place.
      if (game.isLiveOrPregame() && status.phase !in ScheduleGame.liveOrPregameStatuses ||
        game.isStatusMissing() && status.phase !in ScheduleGame.nullStatusList) {
          clockSubscriptions[game.id]?.dispose()
          clockSubscriptions.remove(game.id)
          refresh()
      } else updateMainList(game.id) { this.status = status }
    }

    subscribeKeyed(statusSubscriptions, game.id,
      { api, gameId -> api.gameStatusSubscription(gameId) },
      {
      it.data()?.gameStatus?.fragments?.gameStatusFragment?.let { status -> applyGameStatus(status) }
    })
  }

  private fun subscribeToClock(game: ScheduleGame) {
    // Clock values pass through a TimeGatedSetter before reaching the game.
    val setClock = TimeGatedSetter<Int> { updateMainList(game.id) { _clock = it } }
    subscribeKeyed(clockSubscriptions, game.id,
      { api, gameId -> api.gameClockSubscription(gameId) },
      {
      it.data()?.gameClock()?.fragments()?.gameClockFragment()?.let { setClock.accept(it.seconds, it.time) }
    })
  }

  private fun combineWeeks(
    current: List<ScheduleGame>,
    future: List<ScheduleGame>,
    completed: List<ScheduleGame>
  ): List<ScheduleGame> {
    // With 3 current, 6 future and 10 completed games this gives 11; without showAllWeeks only the
    // first future game is kept, flagged isNextGame, giving 8.
    return if (showAllWeeks) current + future.take(4) + completed.take(4)
    else future.firstOrNull()?.apply { isNextGame = true }?.let { nextGame ->
      mutableListOf<ScheduleGame>().apply {
        addAll(current)
        add(nextGame)
        addAll(completed.take(4))
      }
    } ?: current + completed.take(4)
  }
}
