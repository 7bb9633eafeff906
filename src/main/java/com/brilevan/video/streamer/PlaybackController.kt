package com.brilevan.video.streamer

import com.brilevan.home.watch.player.base.VideoPlayerView
import com.brilevan.video.hls.Discontinuity
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ad
import com.google.android.exoplayer2.d.c
import com.google.android.exoplayer2.offline.h
import com.google.android.exoplayer2.upstream.DataSource
import java.util.Collections

class PlaybackController(
    val dataSourceFactory: DataSource.Factory,
    val downloadTracker: DownloadTracker,
    val trackSelector: c,
) {
    var player: ad? = null

    var playbackSpeed: Float? = null

    var isPrepared = false

    /**
     * Synchronized because discontinuities may be written from player loading threads.
     */
    val discontinuities: MutableMap<h<*>, List<Discontinuity>> = Collections.synchronizedMap(mutableMapOf())

    var isDefaultPosition = true

    fun getPosition(): Long = player?.s() ?: 0L

    fun isPlayingAd(): Boolean = player?.e() == true

    private val period = Timeline.Period()
    private val window = Timeline.Window()

    fun getWindowPosition(): Long {
        return player?.let {
            // With an empty timeline this falls back to it.r(); otherwise window.e chooses between
            // window.a() and window.b().
            if (it.B().b() > 0) {
                it.B().a(it.q(), window)
                if (window.e) window.a() else window.b()
            } else it.r()
        } ?: 0L
    }

    fun getAdjustedPosition(position: Long): Long {
        return player?.let {
            // An empty timeline yields 0.
            if (it.B().a()) 0L
            else {
                it.B().a(
                    it.E(),
                    period
                )
                it.B().a(
                    it.q(),
                    window
                )
                // Adds the window offset and the period offset. Each discontinuity that starts
                // before the running position then adds its duration. Example: with position
                // 10000, offsets 0, and a discontinuity at 5000 lasting 2000, the result is 12000.
                var adjustedPosition = position + window.b + period.a()
                // Only the second entry in the map's iteration order is used; with fewer than two
                // entries no discontinuity is applied.
                for (discontinuity in discontinuities.values.toList().getOrElse(1) { listOf() }) {
                    if (adjustedPosition > discontinuity.start) {
                        adjustedPosition += discontinuity.duration
                    }
                }
                adjustedPosition
            }
        } ?: 0L
    }

    val isReadyOrBuffering: Boolean
        get() {
            val state = player?.j()
            // 3: ready, 2: buffering
            return state == 3 || state == 2
        }

    val isPlaying: Boolean
        get() = isReadyOrBuffering && player?.l() == true


    companion object {
        fun clearPlayerView(playerView: VideoPlayerView) {
            playerView.player = null
        }
    }

    fun play() {
        player?.a(true)
    }

    fun seekTo(position: Long?) {
        // Repeated default-position requests are skipped, so the player is not re-seeked to the
        // default position.
        if (isDefaultPosition && position == null) return
        isDefaultPosition = position == null
        // an unset time seeks to the default position
        player?.a(position ?: -9223372036854775807L)
    }

    /**
     * Enables or disables the first renderer that has tracks and plays text.
     *
     * @param textTrackEnabled Whether text tracks should be enabled.
     * @return Whether such a text renderer was found.
     */
    fun setTextTrackEnabled(textTrackEnabled: Boolean): Boolean {
        val mappedTrackInfo = trackSelector.c()
        if (mappedTrackInfo != null) {
            for (rendererIndex in 0 until mappedTrackInfo.a()) {
                // renderer without track groups
                if (mappedTrackInfo.a(rendererIndex).b == 0) {
                    continue
                }
                // Renderer type 3 is text. With no player this is null and nothing matches.
                val rendererTrackType = player?.b(rendererIndex)
                // 3: text track type
                if (rendererTrackType == 3) {
                    val builder = trackSelector.b()
                    // The second argument is true when text should be disabled.
                    builder.a(rendererIndex, !textTrackEnabled)
                    trackSelector.a(builder)
                    return true
                }
            }
        }
        return false
    }

}
