/*
 * Foreground download service that supplies the app's injected DownloadManager, a
 * PlatformScheduler for resuming work, and a progress notification built from the current
 * downloads.
 */
package com.brilevan.video.streamer

import android.app.Notification
import com.brilevan.core.AAFApplication
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.ui.R
import javax.inject.Inject

class VideoDownloadService : DownloadService(1, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, "Example Channel", R.string.exo_download_notification_channel_name) {
    override fun getScheduler(): Scheduler {
        return PlatformScheduler(this, 1)
    }

    companion object

    @Inject
    lateinit var manager: DownloadManager

    /**
     * Injection must run before super.onCreate, because the base service reads getDownloadManager
     * during its own onCreate, and manager would otherwise still be uninitialized.
     */
    override fun onCreate() {
        (applicationContext as AAFApplication).appComponent.injectVideoDownloadService(this)
        super.onCreate()
    }

    override fun getDownloadManager(): DownloadManager {
        return manager
    }


    override fun getForegroundNotification(
        downloads: List<Download>
    ): Notification {
        // The channel id here is the same string passed to the constructor, so progress
        // notifications go to the channel the service creates.
        return DownloadNotificationHelper(this, "Example Channel").buildProgressNotification(
            this,
            R.drawable.exo_notification_small_icon, null, null,
            downloads
        )
    }

    override fun onDownloadChanged(
        download: Download
    ) {
    }
}
