package com.brilevan.video

import com.state.machine.dsl.StreamerDsl
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Handles when a pause state is changed to some other state. This function handles when we want to
 * resume the stream.
 */
class PlayerStopHandler(
    private val controller: VideoStreamController,
    private val dsl: StreamerDsl
) : (StreamStatus.Playing, StreamAction.Resume) -> StreamStatus {
    /**
     * Calls play() on the streamer before building the transition, yet the resulting state is
     * Paused. The dsl argument is not used here.
     */
    override fun invoke(previousState: StreamStatus.Playing, action: StreamAction.Resume): StreamStatus {
        controller.streamer.play()
        return StreamerDsl.transition(previousState, StreamStatus.Paused)
    }
}
