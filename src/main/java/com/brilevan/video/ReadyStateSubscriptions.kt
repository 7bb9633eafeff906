package com.brilevan.video

import com.state.machine.dsl.StreamerDsl
import com.state.machine.event.StreamerEventTypes
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Controls all Ready State handling. Here we are in a ready state and this DSL
 * handles what to do with actions.
 */
class ReadyStateSubscriptions(private val controller: VideoStreamController) : (StreamerDsl) -> Unit {
    /**
     * Handlers here accept only a Stalled previous state, despite the class name.
     */
    override fun invoke(dsl: StreamerDsl) {
        // Mute rebuilds Initializing from the stored player state; streamUrl and playerView must
        // be non-null or this throws. Muted means volume exactly 0.
        dsl.on(StreamerEventTypes.of<StreamAction.Mute>()) { ready: StreamStatus.Stalled, _ ->
            StreamerDsl.transition(ready, StreamStatus.Initializing(
                    controller.playerState.streamUrl!!,
                    controller.playerState.initialPosition,
                    controller.playerState.wifiOnly,
                    controller.playerState.volume == 0,
                    controller.playerState.playerView!!))
        }
        // Stop ends the stream but keeps Lifecycle.Ready rather than Created.
        dsl.on(StreamerEventTypes.of<StreamAction.Stop>()) { ready: StreamStatus.Stalled, _ ->
            StreamerDsl.transition(ready, StreamStatus.Ended, Lifecycle.Ready)
        }
        // Play takes every parameter from the action itself, ignoring stored player state, and
        // resets the lifecycle to Created.
        dsl.on(StreamerEventTypes.of<StreamAction.Play>()) { ready: StreamStatus.Stalled, action: StreamAction.Play ->
            StreamerDsl.transition(ready, StreamStatus.Initializing(
                    action.streamUrl,
                    action.initialPosition,
                    action.wifiOnly,
                    action.initialMute,
                    action.playerView), Lifecycle.Created)
        }
    }
}
