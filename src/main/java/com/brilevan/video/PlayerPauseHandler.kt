package com.brilevan.video

import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Handles pause state transitions. This function gets called on a Playing state and pauses the stream.
 */
class PlayerPauseHandler(private val controller: VideoStreamController) : (StreamStatus.Playing, StreamAction) -> Unit {
    /**
     * Clears isDefaultPosition before setting playWhenReady false on the player; with no player only the flag
     * changes. Returns no new state.
     */
    override fun invoke(previousState: StreamStatus.Playing, action: StreamAction) {
        controller.streamer.apply {
            isDefaultPosition = false
            player?.playWhenReady = false
        }
    }
}
