/*
 * Wraps a VideoStreamController for one player screen. play resolves the stored playerUrl against
 * the platform URL and hands it to the controller, while seekTo and goLive go straight to the
 * controller. The controller's LiveData streams are exposed again as mapped state with fallback
 * values, along with a scoreboard event stream and a combined position and buffer value. playerUrl
 * must be set before play, or play does nothing.
 */
package com.brilevan.home.watch.player.live

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.MediatorLiveData
import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.livedata.MappedLiveData
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.ui.lcer.LcerLiveViewModel
import com.brilevan.home.watch.player.base.VideoPlayerView
import com.brilevan.video.VideoStreamController

class LiveStreamViewModel(
    var videoStreamerManager: VideoStreamController,
    private val platformUrl: String
) : LcerLiveViewModel<Uri>() {
    val streamerManager get() = videoStreamerManager

    var playerUrl: String? = null


    /**
     * Does nothing while playerUrl is null. A null start position asks the controller for the live
     * edge, and 0L asks for the beginning.
     */
    fun play(playerView: VideoPlayerView, startLive: Boolean) {
        playerUrl?.let { url ->
            videoStreamerManager.play(
                playerView,
                resolveUri(url),
                if (startLive) null else 0L
            )
        }
    }

    fun seekTo(pos: Long) {
        videoStreamerManager.seekTo(pos)
    }

    // jump to latest point in time
    fun goLive() {
        videoStreamerManager.seekTo(null)
    }

    // relative paths are resolved against the platform url
    private fun resolveUri(url: String): Uri {
        // Any URL that does not start with "http" (which also covers "https") gets the platform
        // URL in front: "/live/a.m3u8" becomes platformUrl followed by "/live/a.m3u8".
        return (if (!url.startsWith("http")) {
            "$platformUrl$url"
        } else {
            url
        }).toUri()
    }


    val pausedState =
        MappedLiveData.Factory.create(videoStreamerManager.isPaused, false)

    val playingLiveState =
        MappedLiveData.Factory.create(videoStreamerManager.isPlayingLive, false)

    val liveState =
        MappedLiveData.Factory.create(videoStreamerManager.isLive, false)

    val positionState =
        MappedLiveData.Factory.create(videoStreamerManager.currentPosition, Long.MIN_VALUE)
    val durationState =
        MappedLiveData.Factory.create(videoStreamerManager.duration, -1L)
    val playingState =
        MappedLiveData.Factory.create(videoStreamerManager.isPlaying, false)


    val scoreboardEvents = EventLiveData<Unit>().apply {
        addSource(videoStreamerManager.actionEvents) {
            it.getContent()?.let {
                setValue(SingleEvent(Unit))
            }
        }
    }

    /**
     * Recomputed only when the buffered position changes, pairing it with the current
     * positionState value (0 when null); a change in position alone does not emit.
     */
    val positionLive = MediatorLiveData<Current>().apply {
        value = Current(0, 0)
        addSource(videoStreamerManager.bufferedPosition) {
            value = Current(positionState.value ?: 0L, it)
        }
    }

    private val fullscreenState =
        MappedLiveData.Factory.create(videoStreamerManager.isPlayerReady, false)
}
