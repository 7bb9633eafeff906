/*
 * Holds the settings of one playback; the no-argument constructor gives an empty state with no URL
 * or view, volume 1 and a zero counter.
 */
package com.brilevan.video.streamer

import android.net.Uri
import com.brilevan.home.watch.player.base.VideoPlayerView

data class PlayerState(
    val streamUrl: Uri?,
    val initialPosition: Long?,
    val wifiOnly: Boolean,
    val lastVolume: Int,
    var playCounter: Int,
    val playerView: VideoPlayerView?
) {
    constructor() : this(null, null, false, 1, 0, null)

    override fun toString(): String =
        "VideoStreamerContext(streamUrl=$streamUrl, initialPosition=$initialPosition, wifiOnly=$wifiOnly, " +
            "lastVolume=$lastVolume, playCounter=$playCounter, playerView=$playerView)"
}
