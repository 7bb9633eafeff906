package com.brilevan.home.games.scoreboard.timeline

import androidx.lifecycle.ViewModelProviders
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.lcer.observeViewModel
import com.brilevan.home.games.scoreboard.base.ScoreboardFragment

class GameScoreboardFragment : ScoreboardFragment<GameScoreboardViewModel>() {

  override fun setupViews() {
    val model = ViewModelProviders.of(this, viewModelFactory).get(GameScoreboardViewModel::class.java)
    observeViewModel(this, model)
    // The empty observer keeps refreshTrigger active; without an observer its source from
    // gameStatus would not run onGameStatusChanged.
    viewModel.refreshTrigger.observeNonNull(viewLifecycleOwner) { }
  }

  private companion object

  /**
   * -1 marks a time that has not been set.
   */
  var timeMs: Long = -1
}
