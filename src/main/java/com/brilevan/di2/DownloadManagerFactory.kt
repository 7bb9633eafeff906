/*
 * Assembles the ExoPlayer DownloadManager from a context, the download cache, an HTTP data source
 * factory and a DownloadTracker. It registers the tracker so the tracker hears download state
 * changes. Each get() pulls all four dependencies from their providers and builds a new manager.
 */
package com.brilevan.di2

import android.content.Context
import com.brilevan.video.streamer.DownloadTracker
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DownloadManagerFactory(
        private val module: MediaModule,
        private val contextProvider: Provider<Context>,
        private val downloadTrackerProvider: Provider<DownloadTracker>,
        private val cacheProvider: Provider<Cache>,
        private val httpDataSourceFactoryProvider: Provider<HttpDataSource.Factory>
) : Factory<Any> {

    override fun get(): Any {
        val context: Context = contextProvider.get()
        val tracker: DownloadTracker = downloadTrackerProvider.get()
        val cache: Cache = cacheProvider.get()
        val httpDataSourceFactory = httpDataSourceFactoryProvider.get()

        return Preconditions.checkNotNull(
                downloadManager(context, tracker, cache, httpDataSourceFactory),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    /**
     * Download state is saved in the app's ExoPlayer database, so queued downloads can resume
     * after restart.
     */
    private fun downloadManager(
            context: Context,
            downloadTracker: DownloadTracker,
            cache: Cache,
            httpDataSourceFactory: HttpDataSource.Factory
    ): DownloadManager {
        // A new ExoDatabaseProvider is created on each call, and the HTTP factory fetches the
        // content that the manager stores in the given cache.
        val downloadManager = DownloadManager(context, ExoDatabaseProvider(context), cache, httpDataSourceFactory)

        // The tracker is attached before the manager is returned, so it misses no callback that
        // the manager posts after construction.
        downloadManager.addListener(downloadTracker)
        return downloadManager
    }
}
