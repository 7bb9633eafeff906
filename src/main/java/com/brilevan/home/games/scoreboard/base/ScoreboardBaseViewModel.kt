/*
 * Turns one initial scoreboard query result into the LiveData that the scoreboard screens observe.
 * updateGame checks that both teams are present and posts their info as the loader result. It then
 * maps the game status into a ScoreboardGameStatus, hands both clocks to the subclass hooks, and
 * publishes the first play. The three LiveData objects come from the constructor, so the caller
 * and this class share the same instances.
 */
package com.brilevan.home.games.scoreboard.base

import androidx.lifecycle.MutableLiveData
import com.brilevan.core.result.Result
import com.brilevan.core.ui.extensions.postError
import com.brilevan.core.ui.extensions.postSuccess
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.graphql.GameScoreboardInitialQuery
import com.brilevan.d.game.GameClock
import com.brilevan.d.game.GamePlayClock
import com.brilevan.d.game.GameStatus
import com.brilevan.d.game.ScoreboardPlay
import com.brilevan.liveteam.type.Possession
import com.brilevan.network.EmptyDataException

internal abstract class ScoreboardBaseViewModel(
        lcerData: MutableLiveData<Result<GameStatusInitial>>,
        private val gameStatus: MutableLiveData<ScoreboardGameStatus>,
        private val playStatus: MutableLiveData<ScoreboardPlay>
) : ResultLoader<GameStatusInitial>(lcerData) {

  fun updateGame(game: GameScoreboardInitialQuery.AsGame) {
    val away = game.awayTeamEdge?.node?.fragments?.teamFragment
    val home = game.homeTeamEdge?.node?.fragments?.teamFragment
    val status = game.status?.fragments?.gameStatus

    // Without both teams there is nothing to draw, so an EmptyDataException is posted and nothing
    // else is updated: not the status, the clocks or the play.
    if (away == null || home == null) {
      result.postError(EmptyDataException())
      return
    }

    result.postSuccess(GameStatusInitial(
        awayTeamInfo = ScoreboardTeamInfo(away),
        homeTeamInfo = ScoreboardTeamInfo(home))
    )

    // A missing status still yields a value, because toGameStatus falls back to an all-zero status
    // with a null phase.
    gameStatus.value = status.toGameStatus()

    // Both handlers are called even when the clock data is missing.
    game.clock?.fragments?.gameClockFragment.let(this::onGameClockUpdated)
    game.playClock?.fragments?.gamePlayClockFragment.let(this::onPlayClockUpdated)
    // Only the first play node is published; an empty or absent list leaves playStatus unchanged.
    game.playsConnection?.nodes?.firstOrNull()?.fragments?.scoreboardPlayFragment?.let {
      playStatus.value = it
    }
  }

  abstract fun onGameClockUpdated(clock: GameClock?)
  abstract fun onPlayClockUpdated(playClock: GamePlayClock?)

  protected companion object {
    fun GameStatus?.toGameStatus() = if (this != null) {
      // yardsToGo is rounded up and yardLine is truncated, so 2.3 yards to go shows as 3 while a
      // yard line of 34.7 shows as 34.
      ScoreboardGameStatus(
          awayTeamStatus = this.awayTeamStatus,
          homeTeamStatus = this.homeTeamStatus,
          period = this.quarter,
          down = this.down,
          yardsToGo = Math.ceil(this.yardsToGo).toInt(),
          yardsLine = this.yardLine.toInt(),
          isUnderReview = this.isPlayIsUnderReview,
          gamePhase = this.phase,
          time = this.time.time
      )
    } else {
      ScoreboardGameStatus(TeamGameStatus(0, false, 0), TeamGameStatus(0, false, 0), 0, 0, 0, 0, false, null, 0)
    }

    // Both possession flags read the same possession value, so a value other than AWAY_TEAM or
    // HOME_TEAM leaves both teams without possession.
    private val GameStatus.awayTeamStatus get() = TeamGameStatus(
        points = this.awayTeamPoints,
        possession = this.possession == Possession.AWAY_TEAM,
        timeOutsRemaining = this.awayTeamTimeoutsRemaining
    )

    private val GameStatus.homeTeamStatus get() = TeamGameStatus(
        points = this.homeTeamPoints,
        possession = this.possession == Possession.HOME_TEAM,
        timeOutsRemaining = this.homeTeamTimeoutsRemaining
    )
  }
}
