package com.brilevan.video

import com.tinder.StateMachine
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Handles when a pause state is changed to some other state. This function handles when we want to
 * resume the stream.
 */
class PlayerStopHandler(
    private val controller: VideoStreamController,
    private val dsl: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Playing>
) : (StreamStatus.Playing, StreamAction.Resume) -> StateMachine.Graph.State.TransitionTo<StreamStatus, Lifecycle> {
    /**
     * Calls play() on the streamer before building the transition, yet the resulting state is
     * Paused.
     */
    override fun invoke(previousState: StreamStatus.Playing, action: StreamAction.Resume): StateMachine.Graph.State.TransitionTo<StreamStatus, Lifecycle> {
        controller.streamer.play()
        return dsl.run { previousState.transitionTo(StreamStatus.Paused) }
    }
}
