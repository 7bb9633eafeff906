/*
 * States the streamer can report: plain singletons mark steady phases, while Initializing and
 * Restarting carry the full stream request.
 */
package com.brilevan.video.streamer

import android.net.Uri
import com.brilevan.home.watch.player.base.VideoPlayerView

sealed class StreamStatus {
    object Idle : StreamStatus()
    object Failed : StreamStatus()
    object Stalled : StreamStatus()
    object Playing : StreamStatus()
    object Paused : StreamStatus()
    object Ended : StreamStatus()
    data class Initializing(
        val streamUrl: Uri,
        val initialPosition: Long?,
        val wifiOnly: Boolean,
        val initialMute: Boolean,
        val playerView: VideoPlayerView
    ) : StreamStatus()
    /**
     * Has the same fields as Initializing but is a separate type, so when branches and equals tell
     * the two apart.
     */
    data class Restarting(
        val streamUrl: Uri,
        val initialPosition: Long?,
        val wifiOnly: Boolean,
        val initialMute: Boolean,
        val playerView: VideoPlayerView
    ) : StreamStatus()
}
