/*
 * Runs HLS playback through a state machine whose actions (Play, Pause and those sent through
 * dispatchAction) move it between StreamStatus values, while its LiveData fields publish position,
 * duration and playing state to observers. StreamConfigurator is given this controller and applied
 * to the same builder, so it can reach the streamer, listener and playerState.
 * subscribeToPlayerEvents turns the listener's Rx streams, a network observer and a 500 ms
 * main-thread tick into LiveData updates and further transitions, and collects every subscription
 * in disposables. release detaches the player view and ends those subscriptions, leaving a fresh
 * container for the next subscribe call.
 */
package com.brilevan.video

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.tinder.StateMachine

import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.livedata.SingleEvent

import com.brilevan.home.watch.player.base.VideoPlayerView

import com.brilevan.network.NetworkMonitor

import com.brilevan.video.hls.MediaPlayerListener

import com.brilevan.video.streamer.Lifecycle
import com.brilevan.video.streamer.HlsExoPlayerStreamer
import com.brilevan.video.streamer.PlayerState
import com.brilevan.video.streamer.StreamAction
import com.brilevan.video.streamer.StreamStatus

import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class VideoStreamController(
  val networkStateManager: NetworkMonitor,
  val videoStreamer: HlsExoPlayerStreamer
) {
  val streamer get() = videoStreamer
  /**
   * Replaced with a new instance each time the machine enters Idle, so a reference kept to an
   * older instance goes stale.
   */
  var playerState = PlayerState()
  val state get() = playerState
  /**
   * Reassigned by release, so read it at each use instead of keeping the instance.
   */
  var disposables = CompositeDisposable()

  val listener: MediaPlayerListener = MediaPlayerListener()
  val errors = listener.errors
  val currentPosition = MutableLiveData<Long>()
  val bufferedPosition = MutableLiveData<Long>()
  val duration = MutableLiveData<Long>()
  val isPlaying = MutableLiveData<Boolean>()
  val isPaused = MutableLiveData<Boolean>()
  val actionEvents = EventLiveData<Unit>()
  val isPlayingLive = MutableLiveData<Boolean>()
  val isLive = MutableLiveData<Boolean>()
  val isPlayerReady = MutableLiveData<Boolean>()

  /**
   * Built during construction, after the fields above are set, so the configurator sees an
   * initialized listener and LiveData.
   */
  val actions = StateMachine.create<StreamStatus, StreamAction, Lifecycle> {

    initialState(StreamStatus.Idle)

    state<StreamStatus.Idle> {

      // entering the idle state starts over with a fresh player state
      onEnter {
        playerState = PlayerState()
      }

      on<StreamAction.Play> {
        // Only the Idle status handles Play here; the action carries the URL, start position,
        // Wi-Fi flag, mute flag and view into Initializing.
        transitionTo(StreamStatus.Initializing(it.streamUrl, it.initialPosition, it.wifiOnly, it.initialMute, it.playerView))
      }
    }

    // every other status is set up by the configurator
    StreamConfigurator(this@VideoStreamController)(this)

  }

  /**
   * initialPosition is where the playback starts.
   */
  fun play(playerView: VideoPlayerView, streamUrl: Uri, initialPosition: Long?) {
    // wifiOnly and initialMute are not passed, so whatever values StreamAction.Play declares for
    // them apply.
    actions.transition(StreamAction.Play(streamUrl = streamUrl, initialPosition = initialPosition, playerView = playerView))
  }

  fun pause() {
    actions.transition(StreamAction.Pause)
  }

  /**
   * Goes straight to the streamer without a transition, so no status check is made.
   */
  fun seekTo(seek: Long?) {
    videoStreamer.seekTo(seek)
  }

  fun dispatchAction(action: StreamAction) = dispatchAction(this, action)

  fun release() = release(this)

  /**
   * Feeds the player's events, the network type (Wi-Fi only when [wifiOnly]) and a position tick
   * into the actions below; the subscriptions end with the next [release].
   */
  fun subscribeToPlayerEvents(wifiOnly: Boolean) {
    // Every subscription below shares this handler, which casts the error to Throwable and logs
    // it.
    val onError = ReportErrorAction()
    // The first tick comes one period after subscribing, then every 500 ms on the main thread.
    Observable.interval(POSITION_UPDATE_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribeBy(onError, onNext = PositionUpdateAction(this)).addTo(disposables)
    listener.playing.subscribeBy(onError, onNext = PlayingStateAction(this)).addTo(disposables)
    listener.segments.subscribeBy(onError, onNext = ConnectionUpdateAction(this)).addTo(disposables)
    // take(1) means only the first segment event fires the success event; later segments only
    // refresh isLive.
    listener.segments.take(1).subscribeBy(onError, onNext = EmitSuccessAction(this)).addTo(disposables)
    listener.ended.subscribeBy(onError, onNext = DispatchReadyAction(this)).addTo(disposables)
    // Network updates are moved to the main thread before they drive a transition.
    networkStateManager.observeNetwork(wifiOnly).observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError, onNext = ConnectionStateAction(this)).addTo(disposables)
  }

  companion object {

    private const val POSITION_UPDATE_MS = 500L

    fun dispatchAction(controller: VideoStreamController, action: StreamAction) {
      controller.actions.transition(action)
    }

    fun release(controller: VideoStreamController) {

      // A failure while detaching or disposing is logged rather than thrown to the caller.
      try {

        // Skipped when no view was ever attached.
        controller.playerState.playerView?.let {
          controller.videoStreamer.clearPlayerView(controller.playerState.playerView!!, controller.listener)
        }

        controller.disposables.clear()
        controller.disposables = CompositeDisposable()

      } catch (e: Throwable) {
        Timber.e(e)
      }

    }

  }

  private class PositionUpdateAction(private val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      controller.currentPosition.setValue(controller.videoStreamer.getPosition())

      // A missing duration counts as 0; for example null against a window value of 120000 posts
      // 120000, and a later tick with the same value posts nothing, so observers are not
      // re-notified.
      val currentDuration = controller.duration.value ?: 0L

      val windowDuration = controller.videoStreamer.getWindowPosition()

      if (currentDuration != windowDuration) {
        controller.duration.setValue(controller.videoStreamer.getWindowPosition())
      }
      controller.bufferedPosition.setValue(controller.videoStreamer.getAdjustedPosition(controller.videoStreamer.getPosition()))
    }
  }

  private class ReportErrorAction : (Any) -> Unit {
    override fun invoke(p1: Any) {
      Timber.e(p1 as Throwable)
    }

  }

  private class ConnectionStateAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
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

      // Only a true value touches the text track and updates isPrepared; on false, isReady is
      // re-posted with its last value.
      if (playing) {
        controller.videoStreamer.isPrepared = controller.videoStreamer.setTextTrackEnabled(false)
      }
      controller.isPlayerReady.setValue(controller.videoStreamer.isPrepared)

      controller.isPlaying.setValue(p1)
      // True only while playing, on a live stream, at the default position; a paused live stream
      // gives false.
      controller.isPlayingLive.setValue(p1 && (controller.videoStreamer.isLive() && controller.videoStreamer.isDefaultPosition))
      controller.isLive.setValue(controller.videoStreamer.isLive())
    }
  }

  private class EmitSuccessAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      controller.actionEvents.setValue(SingleEvent(Unit))
    }
  }

  private class ConnectionUpdateAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      controller.isLive.setValue(controller.videoStreamer.isLive())
    }
  }

  private class DispatchReadyAction(val controller: VideoStreamController) : (Any) -> Unit {
    override fun invoke(p1: Any) {
      controller.actions.transition(StreamAction.Unmute)
    }
  }

}
