package com.brilevan.video

import com.state.machine.dsl.StreamerDsl
import com.state.machine.event.StreamerEventTypes
import com.brilevan.util.extensions.observeOnMain
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Controls all Ended state handling, basically reacting to changes when video playback
 * has stopped.
 */
class PlayerSubscriptions(private val controller: VideoStreamController) : (StreamerDsl) -> Unit {

    /**
     * Catch-all for Ended: with retries exhausted it schedules a Reset, otherwise it dispatches
     * the next action from the live player status.
     */
    override fun invoke(dsl: StreamerDsl) {
        dsl.onAny { previousState: StreamStatus.Ended, action: StreamAction ->
            when {
                // Zero or negative retryCount counts as exhausted; the speed is saved to
                // playbackSpeed before the player call with 0f.
                controller.playerState.retryCount <= 0 -> {
                    controller.streamer.apply {
                        val currentSpeed = player?.p()
                        currentSpeed?.let { playbackSpeed = it }
                        player?.a(0f)
                    }
                    // Reset fires 2500 ms later on the main thread, and only if retryCount is
                    // exactly 0 then, so a negative count never resets. The subscription joins
                    // controller.disposables so disposing them cancels it.
                    Observable.timer(2500, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOnMain().subscribeBy(onError = Timber::e, onNext = {
                        if (controller.playerState.retryCount == 0) {
                            controller.dispatchAction(StreamAction.Reset)
                        }
                    }).addTo(controller.disposables)
                }
                else -> when {
                    // Branch order matters: a playing stream is released before the buffering
                    // check runs.
                    controller.streamer.isPlaying() -> controller.dispatchAction(StreamAction.Release)
                    // l() must be exactly false; a null player makes the comparison false and
                    // falls through to PlayNewStream.
                    controller.streamer.player?.l() == false && controller.streamer.isReadyOrBuffering() -> controller.dispatchAction(StreamAction.Pause)
                    else -> controller.dispatchAction(StreamAction.PlayNewStream(
                            controller.playerState.streamUrl!!,
                            controller.playerState.initialPosition,
                            controller.playerState.wifiOnly,
                            controller.playerState.volume == 0,
                            controller.playerState.playerView!!))
                }
            }
        }
        // Play from Ended goes through Restarting, whereas PlayNewStream below goes straight to
        // Initializing.
        dsl.on(StreamerEventTypes.of<StreamAction.Play>()) { previousState: StreamStatus.Ended, action: StreamAction.Play ->
            StreamerDsl.transition(previousState, StreamStatus.Restarting(
                    action.streamUrl,
                    action.initialPosition,
                    action.wifiOnly,
                    action.initialMute,
                    action.playerView))
        }
        // Reset from Ended is terminal failure; it is the action dispatched once retries run out.
        dsl.on(StreamerEventTypes.of<StreamAction.Reset>()) { previousState: StreamStatus.Ended, _ ->
            StreamerDsl.transition(previousState, StreamStatus.Failed)
        }
        dsl.on(StreamerEventTypes.of<StreamAction.Release>()) { previousState: StreamStatus.Ended, _ ->
            StreamerDsl.transition(previousState, StreamStatus.Paused)
        }
        dsl.on(StreamerEventTypes.of<StreamAction.PlayNewStream>()) { previousState: StreamStatus.Ended, action: StreamAction.PlayNewStream ->
            StreamerDsl.transition(previousState, StreamStatus.Initializing(
                    action.streamUrl,
                    action.initialPosition,
                    action.wifiOnly,
                    action.initialMute,
                    action.playerView))
        }
        dsl.on(StreamerEventTypes.of<StreamAction.Pause>()) { previousState: StreamStatus.Ended, _ ->
            StreamerDsl.transition(previousState, StreamStatus.Playing)
        }
    }
}
