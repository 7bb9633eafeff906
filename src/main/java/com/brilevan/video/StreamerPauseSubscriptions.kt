/*
 * Defines how the Paused state reacts to actions. On entry it calls play on the streamer. Each
 * action is matched by class and mapped to a next state plus an optional Lifecycle side effect. A
 * Play action passes its stream parameters to Restarting, where the running stream may be reused.
 */
package com.brilevan.video

import com.tinder.StateMachine
import com.brilevan.video.hls.ErrorType
import com.brilevan.video.hls.MediaErrorInfo
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

class StreamerPauseSubscriptions(
        private val controller: VideoStreamController
) : (StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Paused>) -> Unit {

    override fun invoke(p1: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Paused>) {
        p1.apply {
            onEnter {
                controller.streamer.play()
            }

            on(StateMachine.Matcher.any(StreamAction.Pause::class.java)) {
                transitionTo(StreamStatus.Playing, Lifecycle.Released)
            }

            on(StateMachine.Matcher.any(StreamAction.Stop::class.java)) {
                transitionTo(StreamStatus.Ended, Lifecycle.Ready)
            }

            on(StateMachine.Matcher.any(StreamAction.Seek::class.java)) {
                // The wifiOnly flag comes from the stored player state, so any seek in a wifi-only
                // session fails with WRONG_NETWORK, whatever network is active.
                if (controller.playerState.wifiOnly) {
                    controller.errors.onNext(MediaErrorInfo(ErrorType.WRONG_NETWORK, RuntimeException()))
                    transitionTo(StreamStatus.Failed, null)
                } else {
                    // Stay in the current state
                    transitionTo(this, null)
                }
            }

            on(StateMachine.Matcher.any(StreamAction.Unmute::class.java)) {
                // Both branches leave Paused with no side effect, and the connection check alone
                // chooses between Stalled and Failed.
                if (!controller.networkStateManager.isConnected()) {
                    transitionTo(StreamStatus.Stalled, null)
                } else {
                    transitionTo(StreamStatus.Failed, null)
                }
            }

            // This is the only handler here that reads the action itself. It copies the action's
            // five stream parameters into Restarting rather than keeping those of the current
            // stream.
            on(StateMachine.Matcher.any(StreamAction.Play::class.java)) { action ->
                transitionTo(StreamStatus.Restarting(
                        action.streamUrl, action.initialPosition, action.wifiOnly, action.initialMute, action.playerView
                ), null)
            }
        }
    }
}
