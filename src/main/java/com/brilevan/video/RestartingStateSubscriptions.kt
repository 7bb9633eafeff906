/*
 * Registers how the Restarting state reacts to actions by first passing the same builder to
 * StreamerRestartSubscriptions and then adding handlers for Release, Skip and Pause. Each of these
 * three handlers passes Lifecycle.Created as its side effect.
 */
package com.brilevan.video

import com.tinder.StateMachine
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Controls all Restarting state handling. While the video is restarting, this DSL controls how to transition to other
 * states upon stream actions.
 */
class RestartingStateSubscriptions(private val controller: VideoStreamController) : (StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Restarting>) -> Unit {
    override fun invoke(dsl: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Restarting>) = with(dsl) {
        // This runs before the handlers below, so anything StreamerRestartSubscriptions registers
        // goes onto this builder first.
        StreamerRestartSubscriptions(controller)(dsl)
        dsl.on(StateMachine.Matcher.any(StreamAction.Release::class.java)) {
            transitionTo(StreamStatus.Paused, Lifecycle.Created)
        }
        // Skip is handled exactly like Release and also leads to Paused.
        dsl.on(StateMachine.Matcher.any(StreamAction.Skip::class.java)) {
            transitionTo(StreamStatus.Paused, Lifecycle.Created)
        }
        dsl.on(StateMachine.Matcher.any(StreamAction.Pause::class.java)) {
            transitionTo(StreamStatus.Playing, Lifecycle.Created)
        }
    }
}
