/*
 * Defines the Restarting state, which decides whether a Play request can reuse the running stream
 * or needs a full initialization. RestartingHandler runs on entry and answers by dispatching
 * exactly one action. Only PlayNewStream has a handler in this state, and it moves to Initializing
 * with Lifecycle.Created.
 */
package com.brilevan.video

import com.tinder.StateMachine
import com.brilevan.video.streamer.PlaybackController
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

class StreamerRestartSubscriptions(
        private val controller: VideoStreamController
) : (StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Restarting>) -> Unit {

    override fun invoke(p1: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Restarting>) {
        p1.apply {
            onEnter(RestartingHandler(controller))

            on(StateMachine.Matcher.any(StreamAction.PlayNewStream::class.java)) {
                // The parameters come from the Restarting state, which is the lambda receiver, not
                // from the PlayNewStream action. RestartingHandler fills both with the same
                // values.
                transitionTo(StreamStatus.Initializing(
                        streamUrl = streamUrl,
                        initialPosition = initialPosition,
                        wifiOnly = wifiOnly,
                        initialMute = initialMute,
                        playerView = playerView
                ), Lifecycle.Created)
            }
        }
    }

    class RestartingHandler(
            private val controller: VideoStreamController
    ): (StreamStatus.Restarting, StreamAction) -> Unit {
        override fun invoke(restarting: StreamStatus.Restarting, action: StreamAction) {
            // Reuse needs the same URL as the stored PlayerState and a streamer that is ready or
            // buffering. A new URL, or the same URL with an idle streamer, takes the PlayNewStream
            // path.
            if (controller.playerState.streamUrl == restarting.streamUrl && controller.streamer.isReadyOrBuffering) {
                if (controller.playerState.lastVolume != 0) {
                    controller.streamer.restoreVolume()
                }
                // On a view change the stored view must be non-null, because it is cleared under a
                // non-null assertion. The streamer is then attached to the new view and
                // PlayerState records it.
                if (restarting.playerView != controller.playerState.playerView) {
                    PlaybackController.clearPlayerView(controller.playerState.playerView!!)
                    controller.streamer.attachTo(restarting.playerView)
                    controller.playerState = controller.playerState.copy(playerView = restarting.playerView)
                    if (controller.streamer.isPlaying) {
                        controller.dispatchAction(StreamAction.Skip)
                    } else {
                        controller.dispatchAction(StreamAction.Pause)
                    }
                } else {
                    // When the view is unchanged there is nothing to move, so only Release is
                    // dispatched.
                    controller.dispatchAction(StreamAction.Release)
                }
            } else {
                controller.dispatchAction(StreamAction.PlayNewStream(
                        restarting.streamUrl,
                        restarting.initialPosition,
                        restarting.wifiOnly,
                        restarting.initialMute,
                        restarting.playerView
                ))
            }
        }
    }
}
