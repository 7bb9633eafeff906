/*
 * Drives the scoreboard from video playback time. createLcer starts an offset request and builds a
 * GameScoreboardLoader over this model's LiveData; playback times are shifted by that offset and
 * looked up in the loader's cache, applying hits and fetching misses or upcoming gaps. Game status
 * changes reach onGameStatusChanged through refreshTrigger, which flags a timeout when the total
 * score drops shortly after the previous status.
 */
package com.brilevan.home.games.scoreboard.timeline

import androidx.lifecycle.MediatorLiveData
import com.brilevan.config.configs.offset.OffsetApi
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.home.games.scoreboard.base.GamePhase
import com.brilevan.home.games.scoreboard.base.GameStatusInitial
import com.brilevan.home.games.scoreboard.base.ScoreboardGameStatus
import com.brilevan.home.games.scoreboard.base.ScoreboardViewModel
import com.brilevan.network.graphql.GameApi
import com.brilevan.util.extensions.subscribeIoMain
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

internal class GameScoreboardViewModel(
    apiClient: GameApi,
    private val scoreboardApi: OffsetApi)
  : ScoreboardViewModel(apiClient) {

  /**
   * 5000 ms window in which a score drop counts as a timeout.
   */
  private val timeoutMs = TimeUnit.SECONDS.toMillis(5)

  /**
   * -1 marks that no score has been seen, so the first status never triggers a timeout.
   */
  private var lastTotalScore = -1
  private var lastTimestamp = 0L
  /**
   * Stays 0 until the offset request succeeds; earlier playback times are looked up unshifted.
   */
  private var timeOffset = 0

  val refreshTrigger = MediatorLiveData<Unit>()


  /**
   * The offset arrives asynchronously while the loader is returned at once; a failed offset
   * request is only logged.
   */
  override fun createLcer(arg: String): ResultLoader<GameStatusInitial> {
    val offsetCall = scoreboardApi.fetchVideoOffset(arg)
    offsetCall
        .subscribeIoMain()
        .subscribeBy(onError = Timber::d, onNext = {
          timeOffset = it.offset
        })
        .addTo(disposables)

    return GameScoreboardLoader(
        apiClient,
        disposables,
        results,
        gameStatus,
        gameClockData,
        playClockData,
        playStatus,

        arg)
  }

  fun onPlaybackTime(timeMs: Long) {
    val loader = lcer as? GameScoreboardLoader ?: return
    // With an offset of 2000, playback at 60_000 ms is looked up at 62_001 ms.
    val time = offsetDate(timeMs)
    val data = loader.playByPlayCache.getDataAt(time.time)
    val timeline = data.intervals

    if (data.isEmpty) {
      // No cached interval covers this time, so fetch the segment of the timeline starting at it
      val timePrefetchEnd = Date(time.time + IntervalTimeline.gapMillis)
          // On a miss, the fetched game is applied directly because the cache had nothing to
          // apply.
          loader.fetchEvents(time, timePrefetchEnd) { gameData ->
            loader.applyGame(gameData)
          }

    } else {
      loader.applyUpdate(data.status, data.play, data.clock, data.playClock)

      // For example, time 10_000 with current.end 12_500 gives 13_000 > 12_500, so the following
      // gap is fetched if one exists.
      if (time.time + GameScoreboardLoader.PREFETCH_WINDOW_MS > timeline.current.end) {
        val gap = timeline.gapAfter
        if (gap != null) {
          val prefetchTime = Date(gap.start)
          val prefetchTimeEnd = Date(gap.end)
          // Approaching a gap in the timeline, prefetch it
          loader.fetchEvents(prefetchTime, prefetchTimeEnd)
        }
      }
    }
  }

  /**
   * Unlike onPlaybackTime, only applies cached data and never fetches on a miss.
   */
  fun onPrefetchTime(timeMs: Long) {
    val loader = (lcer as? GameScoreboardLoader) ?: return
    val time = offsetDate(timeMs)
    val data = loader.playByPlayCache.getDataAt(time.time)

    if (!data.isEmpty) {
      loader.applyUpdate(
          data.status,
          data.play,
          data.clock,
          data.playClock
      )


    }

  }

  private fun onGameStatusChanged(status: ScoreboardGameStatus?) {
    status?.let {
      val totalScore = it.homeTeamStatus.points + it.awayTeamStatus.points
      // A status older than the previous one gives a negative difference and is skipped; e.g.
      // total 21 at 100_000 then 14 at 103_000 gives 3000 within range and 21 > 14, so TIMEOUT.
      if (it.time - lastTimestamp in 0..timeoutMs) {
        if (lastTotalScore >= 0 && lastTotalScore > totalScore) {
          setGameState(GamePhase.TIMEOUT)
        }
      }
      // Score and timestamp are recorded for every non-null status, whether or not a timeout was
      // set.
      lastTotalScore = totalScore
      lastTimestamp = it.time
    }
  }


  init {
    // The source is only observed while refreshTrigger has an active observer.
    refreshTrigger.addSource(gameStatus) {
      onGameStatusChanged(it)
    }
  }

  /**
   * Adds the video offset and one extra millisecond to the playback time.
   */
  private fun offsetDate(gameTime: Long): Date {
    return Date((gameTime + timeOffset) + 1)
  }
}
