package com.brilevan.video

import com.a.a_2
import com.brilevan.video.hls.ErrorType
import com.brilevan.video.hls.MediaErrorInfo
import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

class StreamerPauseSubscriptions(
        private val controller: VideoStreamController
) : (a_2.c<StreamStatus, StreamAction, Lifecycle>.a_3<StreamStatus.Paused>) -> Unit {

    override fun invoke(p1: a_2.c<StreamStatus, StreamAction, Lifecycle>.a_3<StreamStatus.Paused>) {
        p1.apply {
            a {
                controller.streamer.play()
            }

            a(a_2.d.a_3.a(StreamAction.Pause::class.java)) {
                a(StreamStatus.Playing, Lifecycle.Released)
            }

            a(a_2.d.a_3.a(StreamAction.Stop::class.java)) {
                a(StreamStatus.Ended, Lifecycle.Ready)
            }

            a(a_2.d.a_3.a(StreamAction.Seek::class.java)) {
                // On a wifi-only stream a Seek reports WRONG_NETWORK and leads to Failed instead
                // of being ignored.
                if (controller.playerState.wifiOnly) {
                    controller.eventSubject.onNext(MediaErrorInfo(ErrorType.WRONG_NETWORK, RuntimeException()))
                    a(StreamStatus.Failed, null)
                } else {
                    // Stay in the current state
                    a(this, null)
                }
            }

            a(a_2.d.a_3.a(StreamAction.Unmute::class.java)) {
                // Unmute goes to Stalled when there is no connection and to Failed when connected.
                if (!controller.networkStateManager.isConnected()) {
                    a(StreamStatus.Stalled, null)
                } else {
                    a(StreamStatus.Failed, null)
                }
            }

            // Play carries its own stream parameters into Restarting, so the new stream, not the
            // paused one, is evaluated there.
            a(a_2.d.a_3.a(StreamAction.Play::class.java)) { action ->
                a(StreamStatus.Restarting(
                        action.streamUrl, action.initialPosition, action.wifiOnly, action.initialMute, action.playerView
                ), null)
            }
        }
    }
}
