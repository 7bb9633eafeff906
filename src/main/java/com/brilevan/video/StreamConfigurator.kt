/*
 * Builds the graph of a Tinder state machine over stream status, action and lifecycle side
 * effects, starting from Idle. Several states get their handlers from subscription objects built
 * with the shared controller, while Playing and Failed are wired inline. A single transition
 * listener adjusts the controller's play counter from the side effect and publishes whether the
 * new state is Playing.
 */
package com.brilevan.video

import timber.log.Timber
import com.tinder.StateMachine
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Implements the graph-builder function type, so an instance can be passed wherever the state
 * machine expects its setup lambda.
 */
internal class StreamConfigurator(
    val controller: VideoStreamController
) : ((StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>) -> Unit) {
    override fun invoke(setup: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>) {
        with(setup) {
            // Idle is set up by VideoStreamController itself.
            initialState(StreamStatus.Idle)

            state<StreamStatus.Initializing>(StreamerPlaySubscriptions(controller))

            state<StreamStatus.Paused>(StreamerPauseSubscriptions(controller))

            state<StreamStatus.Restarting>(RestartingStateSubscriptions(controller))

            state<StreamStatus.Stalled>(ReadyStateSubscriptions(controller))

            state<StreamStatus.Ended>(PlayerSubscriptions(controller))

            // Resume and Play are handled by objects that also receive this state builder, and
            // Stop moves to Ended with Ready, which lowers the play counter below.
            state<StreamStatus.Playing> {
                onEnter(PlayerPauseHandler(controller))
                on<StreamAction.Resume>(PlayerStopHandler(controller, this))
                on<StreamAction.Play>(PlayerSeekMapper(this))
                on<StreamAction.Stop> {
                    transitionTo(StreamStatus.Ended, Lifecycle.Ready)
                }
            }

            state<StreamStatus.Failed> {
                // Releases the controller before dispatching Fail, and this same state maps Fail
                // to Idle with no side effect, so entering Failed always falls through to Idle.
                onEnter {
                    controller.release()
                    controller.dispatchAction(StreamAction.Fail)
                }

                on<StreamAction.Fail> {
                    transitionTo(StreamStatus.Idle, null)
                }
            }

            // Invalid transitions are ignored completely, including the isPaused post; Created
            // adds one and Ready subtracts one, clamped so a counter of 0 followed by Ready stays
            // 0 instead of -1.
            onTransition {
                if (it is StateMachine.Transition.Valid) {
                    when (it.sideEffect) {
                        is Lifecycle.Created -> controller.state.playCounter++
                        is Lifecycle.Ready -> {
                            controller.state.playCounter--
                            if (controller.state.playCounter < 0) {
                                controller.state.playCounter = 0
                            }
                        }
                        else -> {}
                    }
                    // Posts true only when the target state is Playing, and false for every other
                    // valid transition.
                    controller.isPaused.postValue(it.toState == StreamStatus.Playing)
                    Timber.d("FROM: ${it.fromState} TO: ${it.toState} SIDE: ${it.sideEffect}")
                    Timber.d("Counter = ${controller.state.playCounter}")
                }
            }
        }
    }
}
