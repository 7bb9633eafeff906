package com.brilevan.home.games.scoreboard.screen

import com.brilevan.home.games.scoreboard.base.GameStatusInitial
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.home.games.scoreboard.base.ScoreboardViewModel as BaseScoreboardViewModel
import com.brilevan.network.graphql.GameApi

/**
 * Builds a ScoreboardViewModel per key string, passing the inherited live data sources and the
 * shared results.
 */
internal class ScoreboardFactory(
    apiClient: GameApi
) : BaseScoreboardViewModel(apiClient) {
    override fun createLcer(arg: String): ResultLoader<GameStatusInitial> {
        return ScoreboardViewModel(
            apiClient,
            disposables,
            results,
            gameStatus,
            gameClockData,
            playClockData,
            timeoutData,
            playStatus,
            arg
        )
    }
}
