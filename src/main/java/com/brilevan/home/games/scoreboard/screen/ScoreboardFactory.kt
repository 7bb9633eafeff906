package com.brilevan.home.games.scoreboard.screen

import androidx.lifecycle.q
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.home.games.scoreboard.base.ScoreboardViewModel as BaseScoreboardViewModel
import com.brilevan.network.graphql.GameApi

/**
 * Builds a ScoreboardViewModel per key string, passing the inherited live data sources and the
 * lifecycle owner cast to q.
 */
class ScoreboardFactory(
    apiClient: GameApi
) : BaseScoreboardViewModel<String>(apiClient) {
    override fun createViewModel(arg: String): ResultLoader {
        return ScoreboardViewModel(
            apiClient,
            gameClockData,
            lifecycleOwner as q,
            gameStatus,
            periodData,
            yardsToGoData,
            timeoutData,
            playStatus,
            arg
        )
    }
}
