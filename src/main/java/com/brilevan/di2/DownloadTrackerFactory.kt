/*
 * Creates a DownloadTracker from the app context and a DataSource.Factory taken from providers,
 * returning a new tracker on each get().
 */
package com.brilevan.di2

import android.content.Context
import com.brilevan.video.streamer.DownloadTracker
import com.google.android.exoplayer2.upstream.DataSource
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DownloadTrackerFactory(
        private val module: MediaModule,
        private val contextProvider: Provider<Context>,
        private val factoryProvider: Provider<DataSource.Factory>
) : Factory<Any> {

    /**
     * The result is typed Any; consumers cast it to DownloadTracker.
     */
    override fun get(): Any {
        val context: Context = contextProvider.get()
        val factory: DataSource.Factory = factoryProvider.get()

        return Preconditions.checkNotNull(
                downloadTracker(context, factory),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    /**
     * The factory is passed through unchanged; DownloadManagerFactory later adds the returned
     * tracker as a listener on the manager.
     */
    private fun downloadTracker(
            context: Context,
            factory: DataSource.Factory
    ): DownloadTracker {
        // The tracked requests are restored from the download manager's index once it is initialized.
        return DownloadTracker(context, factory)
    }
}
