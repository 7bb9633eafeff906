/*
 * Provides the video playback objects and static helpers for media data sources. The singleton
 * HlsExoPlayerStreamer gets an adaptive track selector and the download tracker, and
 * VideoStreamController wraps that streamer together with a network monitor. The helpers build an
 * HTTP source, a cache-first source and the root directory for downloads.
 */
package com.brilevan.di2

import android.content.Context
import com.brilevan.network.NetworkMonitor
import com.brilevan.video.VideoStreamController
import com.brilevan.video.streamer.DownloadTracker
import com.brilevan.video.streamer.HlsExoPlayerStreamer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
class MediaModule {

    companion object {

        @Provides
        @Singleton
        @JvmStatic
        fun videoStreamer(
                dataSourceFactory: DataSource.Factory,
                downloadTracker: DownloadTracker
        ): HlsExoPlayerStreamer {
            // The player's bandwidth meter drives adaptive selection, so quality follows measured
            // throughput.
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            return HlsExoPlayerStreamer(dataSourceFactory, downloadTracker, trackSelector)
        }

        @Provides
        @Singleton
        @JvmStatic
        fun videoRepository(
                context: Context,
                videoStreamer: HlsExoPlayerStreamer
        ): VideoStreamController = VideoStreamController(NetworkMonitor(context), videoStreamer)

        @JvmStatic
        fun createCacheDataSourceFactory(
                context: Context,
                cache: Cache,
                httpDataFactory: HttpDataSource.Factory
        ): DataSource.Factory {
            // DefaultDataSourceFactory serves file, asset and content URIs itself and hands
            // http(s) URIs to the given HTTP factory.
            val defaultDataSourceFactory = DefaultDataSourceFactory(context, httpDataFactory)
            // Cached spans are read through a FileDataSource, and anything else comes from the
            // default factory; the null sink factory keeps the cache read-only, and flags of 0
            // turn on no cache behaviour flags.
            return CacheDataSourceFactory(cache, defaultDataSourceFactory, FileDataSourceFactory(), null, 0, null)
        }

        @JvmStatic
        fun createHttpDataSourceFactory(context: Context): HttpDataSource.Factory = DefaultHttpDataSourceFactory(
                Util.getUserAgent(context, "SportsApp")
        )

        @JvmStatic
        fun getDownloadDirectory(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir
    }
}
