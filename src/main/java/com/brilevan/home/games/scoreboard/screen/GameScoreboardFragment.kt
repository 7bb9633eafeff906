/*
 * Hosts the scoreboard screen: setupViews obtains a ScoreboardFactory view model through
 * viewModelFactory and hands it to bindViewModel.
 */
package com.brilevan.home.games.scoreboard.screen

import androidx.lifecycle.ViewModelProviders
import com.brilevan.home.games.scoreboard.base.ScoreboardFragment

internal class GameScoreboardFragment :
    ScoreboardFragment<ScoreboardFactory>() {

    override fun setupViews() {
        bindViewModel(ViewModelProviders.of(this, viewModelFactory)[ScoreboardFactory::class.java])
    }
}
