package com.brilevan.video

import com.tinder.StateMachine
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Handles transitioning play commands from a playing state. This occurs when a command is triggered
 * when already playing a video and needs its state transitioned to a restarting state.
 */
class PlayerSeekMapper(private val dsl: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Playing>) : (StreamStatus.Playing, StreamAction.Play) -> StateMachine.Graph.State.TransitionTo<StreamStatus, Lifecycle> {
    /**
     * A Play while Playing restarts with the action's own URL, position, wifi, mute and view
     * values; nothing is carried over from the previous Playing state.
     */
    override fun invoke(previousState: StreamStatus.Playing, action: StreamAction.Play): StateMachine.Graph.State.TransitionTo<StreamStatus, Lifecycle> {
        return dsl.run { previousState.transitionTo(StreamStatus.Restarting(
                action.streamUrl,
                action.initialPosition,
                action.wifiOnly,
                action.initialMute,
                action.playerView)) }
    }
}
