/*
 * Wraps a nullable SimpleExoPlayer with null-safe queries and commands, so every query falls back
 * to 0 or false when no player is set. It converts player positions into timeline-based values
 * using reusable Period and Window objects, shifted by recorded discontinuities. It toggles text
 * renderers through the shared DefaultTrackSelector. Seeks track whether the default position is
 * in use, so repeated default seeks are skipped.
 */
package com.brilevan.video.streamer

import com.brilevan.home.watch.player.base.VideoPlayerView
import com.brilevan.video.hls.Discontinuity
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.offline.FilterableManifest
import com.google.android.exoplayer2.upstream.DataSource
import java.util.Collections

open class PlaybackController(
    val dataSourceFactory: DataSource.Factory,
    val downloadTracker: DownloadTracker,
    val trackSelector: DefaultTrackSelector,
) {
    var player: SimpleExoPlayer? = null

    var savedVolume: Float? = null

    var isPrepared = false

    val discontinuities: MutableMap<FilterableManifest<*>, List<Discontinuity>> = Collections.synchronizedMap(mutableMapOf())

    var isDefaultPosition = true

    fun getPosition(): Long = player?.currentPosition ?: 0L

    fun isLive(): Boolean = player?.isCurrentWindowDynamic == true

    /**
     * Scratch objects filled in by getWindowPosition and getAdjustedPosition; each call overwrites
     * them, so their contents are valid only within that call.
     */
    private val period = Timeline.Period()
    private val window = Timeline.Window()

    fun getWindowPosition(): Long {
        return player?.let {
            // With an empty timeline this falls back to it.duration; otherwise window.isDynamic
            // chooses between window.defaultPositionMs and window.durationMs.
            if (it.currentTimeline.windowCount > 0) {
                it.currentTimeline.getWindow(it.currentWindowIndex, window)
                if (window.isDynamic) window.defaultPositionMs else window.durationMs
            } else it.duration
        } ?: 0L
    }

    fun getAdjustedPosition(position: Long): Long {
        return player?.let {
            if (it.currentTimeline.isEmpty) 0L
            else {
                it.currentTimeline.getPeriod(
                    it.currentPeriodIndex,
                    period
                )
                it.currentTimeline.getWindow(
                    it.currentWindowIndex,
                    window
                )
                // Moves a period-relative position onto the window's time base. For example,
                // position 5,000 with windowStartTimeMs 1,000,000 and positionInWindowMs 0 gives
                // 1,005,000.
                var adjustedPosition = position + window.windowStartTimeMs + period.positionInWindowMs
                // Only the discontinuity list at index 1 of the map's values is used, and it is
                // empty if the map has fewer than two entries. Each discontinuity starting before
                // the running position pushes the position by its duration. For example, 1,005,000
                // past a start of 1,000,000 with duration 2,000 becomes 1,007,000.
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
            val state = player?.playbackState
            return state == Player.STATE_READY || state == Player.STATE_BUFFERING
        }

    val isPlaying: Boolean
        get() = isReadyOrBuffering && player?.playWhenReady == true


    companion object {
        fun clearPlayerView(playerView: VideoPlayerView) {
            playerView.setPlayer(null)
        }
    }

    fun play() {
        player?.playWhenReady = true
    }

    fun seekTo(position: Long?) {
        // A null position while already at the default does nothing; otherwise the flag records
        // whether this seek targets the default position.
        if (isDefaultPosition && position == null) return
        isDefaultPosition = position == null
        // an unset time seeks to the default position
        player?.seekTo(position ?: C.TIME_UNSET)
    }

    /**
     * Enables or disables the first renderer that has tracks and plays text.
     *
     * @param textTrackEnabled Whether text tracks should be enabled.
     * @return Whether such a text renderer was found.
     */
    fun setTextTrackEnabled(textTrackEnabled: Boolean): Boolean {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                // renderer without track groups
                if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
                    continue
                }
                // With no player this is null and nothing matches.
                val rendererTrackType = player?.getRendererType(rendererIndex)
                if (rendererTrackType == C.TRACK_TYPE_TEXT) {
                    // Only the first text renderer that has track groups is switched, and the
                    // change applies through the selector's rebuilt parameters; other renderers
                    // keep their state.
                    val builder = trackSelector.buildUponParameters()
                    builder.setRendererDisabled(rendererIndex, !textTrackEnabled)
                    trackSelector.setParameters(builder)
                    return true
                }
            }
        }
        return false
    }

}
