package com.brilevan.video

import app.logging.Logger
import com.statemachine.LogHelper.StreamerDsl
import com.statemachine.LogHelper.StreamerEvent
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

/**
 * Builds the streamer state machine: one handler per status, plus a listener that tracks the play
 * counter and buffering flag on every transition.
 */
internal class StreamConfigurator(
    val controller: VideoStreamController
) : (StreamerDsl.() -> Unit) {
    override fun invoke(setup: StreamerDsl) {
        with(setup) {
            initialState = StreamStatus.Idle

            stateHandler<StreamStatus.Idle>(ConfigureStoreAction(controller))

            stateHandler<StreamStatus.Initializing>(InitializingSubscriptions(controller))

            stateHandler<StreamStatus.Paused>(PausedSubscriptions(controller))

            stateHandler<StreamStatus.Restarting>(StreamerSubscriptionsA(controller))

            stateHandler<StreamStatus.Stalled>(ReadyStateSubscriptions(controller))

            stateHandler<StreamStatus.Ended>(PlayerSubscriptions(controller))

            stateHandler<StreamStatus.Playing> {
                enterTransition(PlayerPauseHandler(controller))
                actionHandler<StreamAction.Resume>(PlayerStopHandler(controller, this))
                actionHandler<StreamAction.Play>(PlayerSeekMapper(this))
                actionHandler<StreamAction.Stop> {
                    endStream(to = StreamStatus.Ended, side = Lifecycle.Ready)
                }
            }

            // Entering Failed releases the controller and then dispatches Fail to itself, so the
            // machine always falls back to Idle with no lifecycle side.
            stateHandler<StreamStatus.Failed> {
                enterTransition {
                    controller.release()
                    controller.dispatchAction(StreamAction.Fail)
                }

                actionHandler<StreamAction.Fail> {
                    endStream(to = StreamStatus.Idle, side = null)
                }
            }

            listeners.add {
                if (it is StreamerEvent.Transition) {
                    // Created transitions raise the counter and Ready transitions lower it; a null
                    // side, as on the Failed to Idle step, leaves it unchanged.
                    when (it.side) {
                        is Lifecycle.Created -> controller.state.playCounter++
                        is Lifecycle.Ready -> {
                            controller.state.playCounter--
                            if (controller.state.playCounter < 0) {
                                controller.state.playCounter = 0
                            }
                        }
                    }
                    // Emitted on every transition: true only when the new status is Playing, false
                    // for any other target.
                    controller.isBuffering.accept(it.to == StreamStatus.Playing)
                    Logger.d("FROM: ${it.from} TO: ${it.to} SIDE: ${it.side}")
                    Logger.d("Counter = ${controller.state.playCounter}")
                }
            }
        }
    }
}
