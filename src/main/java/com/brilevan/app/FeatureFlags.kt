/*
 * Fixed ScheduleSource whose only input is the constructor flag; the two private video fields are
 * set at construction and nothing in this class changes them, so isPlayingVideo and isShowingVideo
 * stay false for the object's life.
 */
package com.brilevan.app

import com.brilevan.base.ScheduleSource
import com.brilevan.schedule.ScheduleGame

/**
 * Maps video state onto ScheduleSource flags; isVideoEnabled mirrors enableVideo and limitWeekLists is always
 * true.
 */
class FeatureFlags (
    private val enableVideo: Boolean
) : ScheduleSource {

    private var playingVideo = false
    private var showingVideo = false
    private val alwaysEnabled = true

    override val isPlayingVideo: Boolean
    get() {
        return playingVideo
    }

    override val limitWeekLists: Boolean get() {
        return alwaysEnabled
    }

    override val isShowingVideo: Boolean get() {
        return showingVideo
    }

    override val isVideoEnabled: Boolean get() {
        return enableVideo
    }

    /**
     * Hands back the same list instance, so the caller and the result share one list.
     */
    override fun filterWeeks(games: List<ScheduleGame>): List<ScheduleGame> {
        return games
    }

}
