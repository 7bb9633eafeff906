/*
 * Commands for the streamer: two data classes carry a stream to start, while singleton objects
 * carry control steps that need no arguments.
 */
package com.brilevan.video.streamer

import android.net.Uri
import com.brilevan.home.watch.player.base.VideoPlayerView

sealed class StreamAction {
    data class Play(
        val streamUrl: Uri,
        val initialPosition: Long?,
        val playerView: VideoPlayerView
    ) : StreamAction() {
        /**
         * Both flags are set in the body, so they are not part of equals, hashCode or copy, and
         * every Play has them false.
         */
        val wifiOnly = false
        val initialMute = false

        override fun toString(): String =
            "Play(streamUrl=$streamUrl, initialPosition=$initialPosition, wifiOnly=$wifiOnly, " +
                "initialMute=$initialMute, playerView=$playerView)"
    }

    /**
     * Unlike Play, this lets the caller choose Wi-Fi-only and muted start.
     */
    data class PlayNewStream(
        val streamUrl: Uri,
        val initialPosition: Long?,
        val wifiOnly: Boolean,
        val initialMute: Boolean,
        val playerView: VideoPlayerView
    ) : StreamAction()

    object Seek : StreamAction()
    object Mute : StreamAction()
    object Unmute : StreamAction()
    object Pause : StreamAction()
    object Resume : StreamAction()
    object Skip : StreamAction()
    object Stop : StreamAction()
    object Reset : StreamAction()
    object Release : StreamAction()
    object Fail : StreamAction()
}
