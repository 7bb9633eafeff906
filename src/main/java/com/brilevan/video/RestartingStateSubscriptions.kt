package com.brilevan.video

import com.state.machine.dsl.StreamerDsl
import com.state.machine.event.StreamerEventTypes
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Controls all Restarting state handling. While the video is restarting, this DSL controls how to transition to other
 * states upon stream actions.
 */
class RestartingStateSubscriptions(private val controller: VideoStreamController) : (StreamerDsl) -> Unit {
    /**
     * Registers the catch-all handler first, then specific handlers for PlayNewStream, Release,
     * Skip and Pause while in Restarting.
     */
    override fun invoke(dsl: StreamerDsl) {
        dsl.onAny(StreamerSubscriptionsAnyHandler(this))
        dsl.on(StreamerEventTypes.of<StreamAction.PlayNewStream>(), StreamerPlayNewStreamHandler(dsl))
        // Release and Skip both leave Restarting for Paused with Lifecycle.Created, so the two
        // handlers must stay in step.
        dsl.on(StreamerEventTypes.of<StreamAction.Release>()) { previousState: StreamStatus.Restarting, _ ->
            StreamerDsl.transition(previousState, StreamStatus.Paused, Lifecycle.Created)
        }
        dsl.on(StreamerEventTypes.of<StreamAction.Skip>()) { previousState: StreamStatus.Restarting, _ ->
            StreamerDsl.transition(previousState, StreamStatus.Paused, Lifecycle.Created)
        }
        // Pause maps Restarting to Playing, not Paused.
        dsl.on(StreamerEventTypes.of<StreamAction.Pause>()) { previousState: StreamStatus.Restarting, _ ->
            StreamerDsl.transition(previousState, StreamStatus.Playing, Lifecycle.Created)
        }
    }
}
