/*
 * Derives the scoreboard's game phase from status, play and timeout updates. Status updates set
 * lasting phases such as PREGAME, HALFTIME or FINAL. Review, injury, penalty and timeout go
 * through setGameState as transient phases that return to PLAYING after a timer. Plays and
 * timeouts first pass through ScoreGatedSetter instances along with their sequence numbers.
 */
package com.brilevan.home.games.scoreboard.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.brilevan.core.ui.lcer.LcerViewModel
import com.brilevan.graphql.TimeoutSubscription
import com.brilevan.d.game.ScoreboardPlay
import com.brilevan.liveteam.type.PlayState
import com.brilevan.network.graphql.GameApi
import com.brilevan.util.latest.ScoreGatedSetter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

internal abstract class ScoreboardViewModel(apiClient: GameApi) : LcerViewModel<String, GameStatusInitial>() {

  protected val apiClient: GameApi = apiClient
  internal val gameStatus = MutableLiveData<ScoreboardGameStatus>()
  internal val gameClockData = MutableLiveData<Int>()
  internal val playClockData = MutableLiveData<Int>()
  protected val timeoutData = MutableLiveData<TimeoutSubscription.Timeout>()
  protected val playStatus = MutableLiveData<ScoreboardPlay>()
  /**
   * Holds the pending return-to-PLAYING timer so that a newer transient phase can cancel it.
   */
  private var timerSubscription: Disposable? = null

  private val playStatusLive = MediatorLiveData<ScoreboardPlay>().also {
    val handler = ScoreGatedSetter<ScoreboardPlay> { value ->
      it.value = value
    }

    // Each play is handed to the setter with its sequence number, and the setter decides whether
    // the play reaches playStatusLive.
    it.addSource(playStatus) { value -> handler.accept(value, value.sequence) }
  }

  internal val gameState = MediatorLiveData<GamePhase>().also {
    it.addSource(gameStatus) { value -> onGameStatusChanged(value) }
    // Phase changes react to the gated plays, not to raw playStatus updates.
    it.addSource(playStatusLive) { value -> onPlayStatusChanged(value) }
    it.addSource(timeoutData) { value -> onTimeoutChanged(value) }
  }

  internal val playDescription = MediatorLiveData<String>().also {
    it.addSource(playStatusLive) { next ->
      val res: String = next.description

      // Blank descriptions and repeats of the current text are skipped, so observers hear nothing
      // when the visible text would not change.
      if (!res.isBlank() && res != it.value) {
        it.value = res
      }
    }
  }

  // Shows a transient state that falls back to PLAYING after five seconds unless it changed meanwhile.
  fun setGameState(gameState: GamePhase) {
    // Transient phases only replace a non-idle state; during PREGAME, BREAK, FINAL or HALFTIME, or
    // before any state exists, the call is ignored.
    if (!this.gameState.value.isIdleState) {
      this.gameState.value = gameState
      // Restarting the timer makes the five seconds count from the latest transient phase: REVIEW
      // at 0 s and then PENALTY at 3 s return to PLAYING at 8 s.
      timerSubscription?.dispose()
      // The timer fires on the main thread because LiveData.setValue must be called there.
      timerSubscription = Observable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
          .subscribeBy(onError = { }, onNext = {
            if (this.gameState.value == gameState) {
              // This runs only if no later call or status update has changed the phase in the
              // meantime.
              this.gameState.value = GamePhase.PLAYING
            }
          }).addTo(disposables)
    }
  }

  private fun onGameStatusChanged(status: ScoreboardGameStatus) {
    status.gamePhase?.also {
      when(it) {
        PlayState.PREGAME -> gameState.setValue(GamePhase.PREGAME)
        PlayState.PLAYING -> {
          // PLAYING only replaces an idle state, so a running transient phase such as REVIEW keeps
          // showing until its timer ends.
          if (gameState.value.isIdleState) {
            gameState.value = GamePhase.PLAYING
          }
        }
        PlayState.HALFTIME -> gameState.setValue(GamePhase.HALFTIME)
        PlayState.COMPLETE -> gameState.setValue(GamePhase.FINAL)
        PlayState.`$UNKNOWN` -> gameState.setValue(GamePhase.BREAK)
        else -> {}
      }
    } ?: gameState.setValue(GamePhase.BREAK)

    // This check runs after the phase switch, so a HALFTIME status that is under review stays
    // HALFTIME, because setGameState ignores idle states.
    if (status.isUnderReview) {
      setGameState(GamePhase.REVIEW)
    }
  }

  private fun onPlayStatusChanged(play: ScoreboardPlay) {
    when {
      // When a play has both flags, injury wins.
      play.isHasInjury -> setGameState(GamePhase.INJURY)
      play.isHasPenalty -> setGameState(GamePhase.PENALTY)
    }
  }

  private val timeoutHandler = ScoreGatedSetter<TimeoutSubscription.Timeout> { data ->
      if (data.type != null) {
        setGameState(GamePhase.TIMEOUT)
      }
    }

  private fun onTimeoutChanged(timeout: TimeoutSubscription.Timeout) =
    timeoutHandler.accept(timeout, timeout.sequence)

  private companion object {
    // Idle states are null plus the phases that status updates set directly, without a timer.
    private val GamePhase?.isIdleState get() = this in listOf(
        null,
        GamePhase.PREGAME,
        GamePhase.BREAK,
        GamePhase.FINAL,
        GamePhase.HALFTIME
    )
  }
}
