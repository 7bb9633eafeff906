/*
 * Supplies ExoPlayer's HLS source with playlist parsers, each wrapping a standard
 * HlsPlaylistParser in DiscontinuityParser. Every parsed playlist therefore has its
 * discontinuities recorded in the map that this factory shares with its caller. Both overloads
 * pass the same map and stream keys.
 */
package com.brilevan.video.hls

import com.google.android.exoplayer2.offline.FilterableManifest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.upstream.ParsingLoadable

internal class HlsParserFactory(
    private val streamKeys: List<StreamKey>,
    private val discontinuities: MutableMap<FilterableManifest<*>, List<Discontinuity>>
): HlsPlaylistParserFactory {
    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return DiscontinuityParser(
            HlsPlaylistParser(),
            discontinuities,
            streamKeys
        )
    }

    /**
     * Media-playlist variant: the master and previous media playlists go to the delegate. Each
     * call builds a new DiscontinuityParser, whose date tracking starts empty.
     */
    override fun createPlaylistParser(
        masterPlaylist: HlsMasterPlaylist,
        previousMediaPlaylist: HlsMediaPlaylist?
    ): ParsingLoadable.Parser<HlsPlaylist> {
        return DiscontinuityParser(
            HlsPlaylistParser(masterPlaylist, previousMediaPlaylist),
            discontinuities,
            streamKeys
        )
    }
}
