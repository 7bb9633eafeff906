/*
 * Turns ExoPlayer event callbacks into RxJava subjects. A timeline change that carries an HLS
 * manifest emits a MediaSegment. State changes emit whether playback is active and mark the end of
 * the stream. Player errors are classified into MediaErrorInfo. PublishSubjects deliver only to
 * observers already subscribed, so events raised before subscription are lost.
 */
package com.brilevan.video.hls

import timber.log.Timber
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.hls.HlsManifest
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit

class MediaPlayerListener: Player.EventListener {

    val segments: PublishSubject<MediaSegment> = PublishSubject.create<MediaSegment>()
    val errors: PublishSubject<MediaErrorInfo> = PublishSubject.create<MediaErrorInfo>()
    val playing: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val ended: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    override fun onTimelineChanged(
        timeline: Timeline,
        manifest: Any?,
        reason: Int
    ) {
        if (manifest is HlsManifest) {
            // Reads window 0 for its default position; the playlist start is converted from
            // microseconds, so 1_500_000 µs becomes 1500 ms.
            val window = Timeline.Window()
            timeline?.getWindow(0, window)
            val start = window.defaultPositionMs
            val date = TimeUnit.MICROSECONDS.toMillis(manifest.mediaPlaylist.startTimeUs)
            // A playlist change maps to PREPARED and a source update to DYNAMIC; any other reason
            // counts as RESET.
            val changeReason = when (reason) {
                Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED -> MediaSegment.ChangeReason.PREPARED
                Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE -> MediaSegment.ChangeReason.DYNAMIC
                else -> MediaSegment.ChangeReason.RESET
            }
            segments.onNext(MediaSegment(start, date, changeReason))
        } else {
            // A manifest of any other type emits no segment and is only logged.
            Timber.e(IOException(), "Unknown manifest type")
        }
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // True only when the player wants to play and is READY; buffering, idle or paused all emit
        // false.
        playing.onNext(playWhenReady && playbackState == Player.STATE_READY)
        if (playbackState == Player.STATE_ENDED) {
            // Emits only true; nothing signals that the ended state was left.
            ended.onNext(true)
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.d("Unrecoverable error in player")
        error?.apply {
            // Unknown error types fall back to UNEXPECTED, carrying the exception itself rather
            // than a cause.
            when (type) {
                ExoPlaybackException.TYPE_SOURCE -> errors.onNext(
                    MediaErrorInfo(ErrorType.SOURCE, sourceException)
                )
                ExoPlaybackException.TYPE_RENDERER -> errors.onNext(
                    MediaErrorInfo(ErrorType.RENDERER, rendererException)
                )
                ExoPlaybackException.TYPE_UNEXPECTED -> errors.onNext(
                    MediaErrorInfo(ErrorType.UNEXPECTED, unexpectedException)
                )
                else -> errors.onNext(
                    MediaErrorInfo(ErrorType.UNEXPECTED, this)
                )
            }
        }
    }
}
