package com.brilevan.video.streamer

import android.app.Notification
import com.brilevan.core.AAFApplication
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationUtil
import javax.inject.Inject

/**
 * The channel id passed here must equal the one used when building the notification below.
 */
class VideoDownloadService : DownloadService("Example Channel") {
    override fun b(): Scheduler {
        return PlatformScheduler(this)
    }

    companion object

    @Inject
    lateinit var manager: DownloadManager

    override fun onCreate() {
        (applicationContext as AAFApplication).appComponent.injectVideoDownloadService(this)
        super.onCreate()
    }

    /**
     * Returns the injected manager, so it is only valid after onCreate has run.
     */
    override fun a(): DownloadManager {
        return manager
    }


    /**
     * Builds the foreground notification for the current task states on the same channel id.
     */
    override fun a(
        taskStates: Array<DownloadManager.TaskState>
    ): Notification {
        return DownloadNotificationUtil.a(
            this,
            "Example Channel",
            taskStates
        )
    }

    override fun a(
        taskState: DownloadManager.TaskState
    ) {
    }
}
