package com.brilevan.video

import android.net.Uri

import androidx.lifecycle.q

import com.tinder.StateMachine

import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.livedata.SingleEvent

import com.brilevan.home.watch.player.base.VideoPlayerView

import com.brilevan.network.NetworkMonitor

import com.brilevan.video.hls.MediaPlayerListener

import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.PlaybackController
import com.brilevan.video.streamer.PlayerState
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

import b.a.a_2

import io.reactivex.disposables.CompositeDisposable

internal class VideoStreamController(
  val networkStateManager: NetworkMonitor,
  val videoStreamer: PlaybackController
) {
  var playerState = PlayerState()
  var disposables = CompositeDisposable()

  val listener: MediaPlayerListener = MediaPlayerListener()
  val eventSubject = listener.errors
  val currentPosition = q<Long>()
  val bufferedPosition = q<Long>()
  val duration = q<Long>()
  val isPlaying = q<Boolean>()
  val isBuffering = q<Boolean>()
  val actionEvents = EventLiveData<Unit>()
  val showControls = q<Boolean>()
  val isConnected = q<Boolean>()
  val isPlayerReady = q<Boolean>()

  val actions = StateMachine.create<StreamStatus, StreamAction, Lifecycle> {

    initialState(StreamStatus.Idle)

    state<StreamStatus.Idle> {

      // entering the idle state starts over with a fresh player state
      onEnter {
        playerState = PlayerState()
      }

      on<StreamAction.Play> {
        transitionTo(StreamStatus.Initializing(it.streamUrl, it.initialPosition, it.playerView, it.wifiOnly, it.initialMute))
      }
    }

  }

  /**
   * The mute argument is passed on as the initial playback position.
   */
  fun play(playerView: VideoPlayerView, streamUrl: Uri, mute: Long?) {
    actions.transition(StreamAction.Play(streamUrl = streamUrl, initialPosition = mute, playerView = playerView))
  }

  fun stop() {
    actions.transition(StreamAction.Pause)
  }

  fun seekTo(seek: Long?) {
    videoStreamer.seekTo(seek)
  }

  companion object {

    fun dispatchAction(controller: VideoStreamController, action: StreamAction) {
      controller.actions.transition(action)
    }

    fun release(controller: VideoStreamController) {

      // Clearing the player view and resetting the disposables share one try, so an exception from
      // clearPlayerView skips the disposable reset; any failure is only logged, never rethrown.
      try {

        // The view is cleared only when one is attached; with no view, only the disposables are
        // reset.
        controller.playerState.playerView?.let {
          controller.videoStreamer.clearPlayerView(controller.playerState.playerView!!, controller.listener)
        }

        controller.disposables.clear()
        // A fresh CompositeDisposable is assigned after clear so later subscriptions can still be
        // added to the controller.
        controller.disposables = CompositeDisposable()

      } catch (e: Throwable) {
        a_2.d(e)
      }

    }

  }

  private class PositionUpdateAction(private val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      controller.currentPosition.b(controller.videoStreamer.position)

      val currentDuration = controller.duration.a() ?: 0L

      val windowDuration = controller.videoStreamer.windowPosition

      // Duration is pushed only when it differs from the streamer's window position, so observers
      // are not re-notified with an unchanged value; a missing duration counts as 0.
      if (currentDuration != windowDuration) {
        controller.duration.b(controller.videoStreamer.windowPosition)
      }
      controller.bufferedPosition.b(controller.videoStreamer.getAdjustedPosition(controller.videoStreamer.position))
    }
  }

  private class ReportErrorAction : (Any) -> Unit {
    override fun invoke(p1: Any) {
      // The payload must be a Throwable, otherwise the cast throws.
      a_2.d(p1 as Throwable)
    }

  }

  private class ConnectionStateAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      // Losing the connection sends Seek and any other network type sends Mute, so every network
      // change causes a transition.
      controller.actions.transition(if ((p1 as NetworkMonitor.NetworkType) == NetworkMonitor.NetworkType.NO_CONNECTION) {
        StreamAction.Seek
      } else {
        StreamAction.Mute
      })
    }
  }

  private class PlayingStateAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      val playing = p1 as Boolean

      if (playing) {
        // A playing update overwrites isPrepared with the result of disabling the text track; a
        // paused update leaves it as it was.
        controller.videoStreamer.isPrepared = controller.videoStreamer.setTextTrackEnabled(false)
      }
      controller.isPlayerReady.b(controller.videoStreamer.isPrepared)

      controller.isPlaying.b(p1)
      controller.showControls.b(p1 && (controller.videoStreamer.isPlayingAd() && controller.videoStreamer.isDefaultPosition))
      controller.isConnected.b(controller.videoStreamer.isPlayingAd())
    }
  }

  private class EmitSuccessAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      controller.actionEvents.b(SingleEvent(Unit))
    }
  }

  private class ConnectionUpdateAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      controller.isConnected.b(controller.videoStreamer.isPlayingAd())
    }
  }

  private class DispatchReadyAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      controller.actions.transition(StreamAction.Unmute)
    }
  }

}
