package com.brilevan.video.streamer

import android.net.Uri
import com.brilevan.home.watch.player.base.VideoPlayerView
import com.brilevan.video.hls.HlsParserFactory
import com.brilevan.video.hls.MediaPlayerListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource

/**
 * The streamer that owns the SimpleExoPlayer: it plays one HLS stream at a time through the
 * data source factory and records the playlists' discontinuities for [getAdjustedPosition].
 */
class HlsExoPlayerStreamer(
    dataSourceFactory: DataSource.Factory,
    downloadTracker: DownloadTracker,
    trackSelector: DefaultTrackSelector
) : PlaybackController(dataSourceFactory, downloadTracker, trackSelector) {

    /**
     * Replaces any previous player with a new one prepared on [streamUrl] at [initialPosition]
     * (null: the default position) and shown in [playerView]; playback starts with [play].
     */
    fun start(
        streamUrl: Uri,
        initialPosition: Long?,
        volume: Int,
        playerView: VideoPlayerView,
        listener: MediaPlayerListener
    ) {
        // The parser factory gets the shared discontinuities list, which the new stream's
        // playlists are recorded into.
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .setPlaylistParserFactory(HlsParserFactory(emptyList(), discontinuities))
            .createMediaSource(MediaItem.fromUri(streamUrl))
        // The old player is released before the new one is built, so only one player exists at a
        // time.
        player?.release()
        // Cleared before prepare, so the list holds no entries left from the previous stream.
        discontinuities.clear()
        player = SimpleExoPlayer.Builder(playerView.context).setTrackSelector(trackSelector).build().apply {
            addListener(listener)
            this.volume = volume.toFloat()
            setMediaSource(mediaSource)
            prepare()
        }
        isDefaultPosition = true
        seekTo(initialPosition)
        attachTo(playerView)
    }

    fun attachTo(playerView: VideoPlayerView) {
        playerView.setPlayer(player)
    }

    /** Restores the volume saved in savedVolume when the player was muted (full volume if none). */
    fun restoreVolume() {
        // No saved volume means full volume, 1f in ExoPlayer's 0 to 1 range.
        player?.volume = savedVolume ?: 1f
    }

    /** The presentation time of [position] once clamped into the current window. */
    fun clampSeek(position: Long): Long {
        val end = getWindowPosition()
        // Example: with a window end of 60000, 75000 becomes 60000 and -5 becomes 0; an end of 0
        // or less only floors the position at 0.
        return getAdjustedPosition(if (end > 0) position.coerceIn(0L, end) else position.coerceAtLeast(0L))
    }

    /** Detaches [playerView] and releases the player that plays into it. */
    fun clearPlayerView(playerView: VideoPlayerView, listener: MediaPlayerListener) {
        // The view lets go of the player before release, and removing the listener keeps it from
        // hearing the released player.
        clearPlayerView(playerView)
        player?.removeListener(listener)
        player?.release()
        // Null marks that no player exists; the other calls here skip a null player.
        player = null
    }
}
