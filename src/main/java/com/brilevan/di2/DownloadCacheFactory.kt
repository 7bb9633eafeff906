/*
 * Builds the ExoPlayer cache for offline video: a SimpleCache rooted in a "downloads" folder under
 * the directory chosen by MediaModule.getDownloadDirectory.
 */
package com.brilevan.di2

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider

class DownloadCacheFactory(
        private val module: MediaModule,
        private val contextProvider: Provider<Context>
) : Factory<Any> {

    override fun get(): Any {
        val context: Context = contextProvider.get()

        return Preconditions.checkNotNull(
                downloadCache(context),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    private fun downloadCache(context: Context): Cache {
        val downloadContentDirectory = File(
                MediaModule.getDownloadDirectory(context),
                "downloads"
        )
        // NoOpCacheEvictor never removes content, so the cache grows until entries are deleted
        // explicitly; each get() opens a new SimpleCache on the same folder.
        return SimpleCache(
                downloadContentDirectory,
                NoOpCacheEvictor()
        )
    }
}
