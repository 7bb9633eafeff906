/*
 * Registers how the Stalled state reacts to Mute, Stop and Play by adding one handler for each to
 * the given state definition builder, so invoke must run while the graph is built. Mute and Play
 * both lead to Initializing: Mute rebuilds the stream settings from controller.playerState, and
 * Play copies them from the action.
 */
package com.brilevan.video

import com.tinder.StateMachine
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Controls all Ready State handling. Here we are in a ready state and this DSL
 * handles what to do with actions.
 */
class ReadyStateSubscriptions(private val controller: VideoStreamController) : (StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Stalled>) -> Unit {
    override fun invoke(dsl: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Stalled>) = with(dsl) {
        dsl.on(StateMachine.Matcher.any(StreamAction.Mute::class.java)) {
            // initialMute is true only when lastVolume is exactly 0, and a null streamUrl or
            // playerView in playerState throws a NullPointerException here.
            transitionTo(StreamStatus.Initializing(
                    controller.playerState.streamUrl!!,
                    controller.playerState.initialPosition,
                    controller.playerState.wifiOnly,
                    controller.playerState.lastVolume == 0,
                    controller.playerState.playerView!!))
        }
        dsl.on(StateMachine.Matcher.any(StreamAction.Stop::class.java)) {
            // Stop carries Lifecycle.Ready as its side effect, while Play below carries
            // Lifecycle.Created.
            transitionTo(StreamStatus.Ended, Lifecycle.Ready)
        }
        dsl.on(StateMachine.Matcher.any(StreamAction.Play::class.java)) { action ->
            transitionTo(StreamStatus.Initializing(
                    action.streamUrl,
                    action.initialPosition,
                    action.wifiOnly,
                    action.initialMute,
                    action.playerView), Lifecycle.Created)
        }
    }
}
