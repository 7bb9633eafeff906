package com.brilevan.video

import com.state.machine.dsl.StreamerDsl
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Handles transitioning play commands from a playing state. This occurs when a command is triggered
 * when already playing a video and needs its state transitioned to a restarting state.
 */
class PlayerSeekMapper(private val dsl: StreamerDsl) : (StreamStatus.Playing, StreamAction.Play) -> StreamStatus {
    /**
     * A Play while Playing restarts with the action's own URL, position, wifi, mute and view
     * values; nothing is carried over from the previous Playing state.
     */
    override fun invoke(previousState: StreamStatus.Playing, action: StreamAction.Play): StreamStatus {
        return StreamerDsl.transition(previousState, StreamStatus.Restarting(
                action.streamUrl,
                action.initialPosition,
                action.wifiOnly,
                action.initialMute,
                action.playerView))
    }
}
