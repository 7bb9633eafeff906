package com.brilevan.app

import com.brilevan.base.ScheduleSource
import com.brilevan.schedule.ScheduleGame

/**
 * Maps video state onto ScheduleSource flags; isEmpty mirrors enableVideo and isError is always
 * true.
 */
class FeatureFlags (
    private val enableVideo: Boolean
) : ScheduleSource {

    private var playingVideo = false
    private var showingVideo = false
    private val alwaysEnabled = true

    override val isRefreshing: Boolean
    get() {
        return playingVideo
    }

    override val isError: Boolean get() {
        return alwaysEnabled
    }

    override val isComplete: Boolean get() {
        return showingVideo
    }

    override val isEmpty: Boolean get() {
        return enableVideo
    }

    /**
     * Returns the list unchanged, with no filtering.
     */
    override fun filterWeeks(games: List<ScheduleGame>): List<ScheduleGame> {
        return games
    }

}
