package com.brilevan.home.games.scoreboard.screen

import androidx.lifecycle.ViewModelProviders
import com.brilevan.core.ui.lcer.observeViewModel
import com.brilevan.home.games.scoreboard.base.ScoreboardFragment

class GameScoreboardFragment :
    ScoreboardFragment<ScoreboardFactory>() {

    override fun setupViews() {
        // The ViewModel is scoped to this fragment and built by viewModelFactory. The class key
        // must match what the factory produces.
        observeViewModel(ViewModelProviders.of(this, viewModelFactory)[ScoreboardFactory::class.java])
    }
}
