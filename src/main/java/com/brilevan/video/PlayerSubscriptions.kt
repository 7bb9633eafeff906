package com.brilevan.video

import com.tinder.StateMachine
import io.reactivex.android.schedulers.AndroidSchedulers
import com.brilevan.video.streamer.Lifecycle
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
class PlayerSubscriptions(private val controller: VideoStreamController) : (StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Ended>) -> Unit {

    /**
     * Catch-all for Ended: with retries exhausted it schedules a Reset, otherwise it dispatches
     * the next action from the live player status.
     */
    override fun invoke(dsl: StateMachine.GraphBuilder<StreamStatus, StreamAction, Lifecycle>.StateDefinitionBuilder<StreamStatus.Ended>) = with(dsl) {
        dsl.onEnter {
            when {
                // Zero or negative playCounter counts as exhausted; the volume is saved to
                // savedVolume before the player call with 0f.
                controller.playerState.playCounter <= 0 -> {
                    controller.streamer.apply {
                        val currentVolume = player?.volume
                        currentVolume?.let { savedVolume = it }
                        player?.volume = 0f
                    }
                    // Reset fires 2500 ms later on the main thread, and only if playCounter is
                    // exactly 0 then, so a negative count never resets. The subscription joins
                    // controller.disposables so disposing them cancels it.
                    Observable.timer(2500, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = Timber::e, onNext = {
                        if (controller.playerState.playCounter == 0) {
                            controller.dispatchAction(StreamAction.Reset)
                        }
                    }).addTo(controller.disposables)
                }
                else -> when {
                    // Branch order matters: a playing stream is released before the buffering
                    // check runs.
                    controller.streamer.isPlaying -> controller.dispatchAction(StreamAction.Release)
                    // playWhenReady must be exactly false; a null player makes the comparison false and
                    // falls through to PlayNewStream.
                    controller.streamer.player?.playWhenReady == false && controller.streamer.isReadyOrBuffering -> controller.dispatchAction(StreamAction.Pause)
                    else -> controller.dispatchAction(StreamAction.PlayNewStream(
                            controller.playerState.streamUrl!!,
                            controller.playerState.initialPosition,
                            controller.playerState.wifiOnly,
                            controller.playerState.lastVolume == 0,
                            controller.playerState.playerView!!))
                }
            }
        }
        // Play from Ended goes through Restarting, whereas PlayNewStream below goes straight to
        // Initializing.
        dsl.on(StateMachine.Matcher.any(StreamAction.Play::class.java)) { action ->
            transitionTo(StreamStatus.Restarting(
                    action.streamUrl,
                    action.initialPosition,
                    action.wifiOnly,
                    action.initialMute,
                    action.playerView))
        }
        // Reset from Ended is terminal failure; it is the action dispatched once retries run out.
        dsl.on(StateMachine.Matcher.any(StreamAction.Reset::class.java)) {
            transitionTo(StreamStatus.Failed)
        }
        dsl.on(StateMachine.Matcher.any(StreamAction.Release::class.java)) {
            transitionTo(StreamStatus.Paused)
        }
        dsl.on(StateMachine.Matcher.any(StreamAction.PlayNewStream::class.java)) { action ->
            transitionTo(StreamStatus.Initializing(
                    action.streamUrl,
                    action.initialPosition,
                    action.wifiOnly,
                    action.initialMute,
                    action.playerView))
        }
        dsl.on(StateMachine.Matcher.any(StreamAction.Pause::class.java)) {
            transitionTo(StreamStatus.Playing)
        }
    }
}
