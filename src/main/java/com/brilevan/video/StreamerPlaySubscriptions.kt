/*
 * Defines the Initializing state. On entry it tears down the previous player, stores a new
 * PlayerState built from this state's stream parameters, checks the network and starts the
 * streamer. Every entry path ends by dispatching Reset, when a check fails, or Release, after a
 * start. The two handlers below turn those into Failed or Paused.
 */
package com.brilevan.video

import com.tinder.StateMachine
import com.brilevan.video.hls.ErrorType
import com.brilevan.video.hls.MediaErrorInfo
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.PlayerState
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

class StreamerPlaySubscriptions(
        private val controller: VideoStreamController
) : (StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Initializing>) -> Unit {

    override fun invoke(p1: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Initializing>) {
        p1.apply {
            onEnter {
                controller.release()

                // A muted start gives volume 0 and an unmuted start gives 1, and the same value
                // goes to both PlayerState and start.
                val volume = if (!initialMute) 1 else 0

                // The old state's playCounter is read before it is replaced: a previous count of 2
                // or more stores 1, and 0 or 1 stores 0.
                controller.playerState = PlayerState(
                        streamUrl,
                        initialPosition,
                        wifiOnly,
                        volume,
                        if (controller.playerState.playCounter > 1) 1 else 0,
                        playerView)

                // A wifi-only stream on a metered active network is rejected before the
                // connectivity check, but PlayerState has already been replaced at this point.
                if (wifiOnly && controller.networkStateManager.connectivityManager.isActiveNetworkMetered) {
                    controller.errors.onNext(MediaErrorInfo(ErrorType.WRONG_NETWORK, RuntimeException()))
                    controller.dispatchAction(StreamAction.Reset)
                    return@onEnter
                }

                if (!controller.networkStateManager.isConnected()) {
                    controller.errors.onNext(MediaErrorInfo(ErrorType.NO_CONNECTION, RuntimeException()))
                    controller.dispatchAction(StreamAction.Reset)
                    return@onEnter
                }

                // The subscription is made before start, and only on the path that passed both
                // network checks.
                controller.subscribeToPlayerEvents(wifiOnly)

                controller.streamer.start(
                        streamUrl,
                        initialPosition,
                        volume,
                        playerView,
                        controller.listener)

                controller.dispatchAction(StreamAction.Release)
            }

            on(StateMachine.Matcher.any(StreamAction.Release::class.java)) {
                transitionTo(StreamStatus.Paused, Lifecycle.Created)
            }

            on(StateMachine.Matcher.any(StreamAction.Reset::class.java)) {
                transitionTo(StreamStatus.Failed, null)
            }
        }
    }
}
