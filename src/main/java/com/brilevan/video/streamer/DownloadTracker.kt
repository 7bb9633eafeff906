package com.brilevan.video.streamer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import b.a.a_2
import com.google.android.exoplayer2.offline.ActionFile
import com.google.android.exoplayer2.offline.DownloadAction
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/** Tracks media that has been downloaded.  */
class DownloadTracker(
    private val context: Context,
    val dataSourceFactory: DataSource.Factory,
    action: File
) : DownloadManager.Listener {


    interface Listener {
        fun onDownloadsChanged()
    }

    val listeners = CopyOnWriteArraySet<Listener>()
    /**
     * Keyed by Uri, so at most one action is tracked per media Uri. It is a plain HashMap read on
     * the caller's thread and on the handler thread.
     */
    val trackedDownloadStates = HashMap<Uri, DownloadAction>()

    private val actionFile: ActionFile
    private val handler: Handler

    init {
        actionFile = ActionFile(action)
        // A dedicated thread so that writing the action file stays off the caller's thread.
        val downloadThread = HandlerThread("VideoDownloadTracker")
        downloadThread.start()
        handler = Handler(downloadThread.looper)
        // Restores tracked actions from the action file at construction.
        loadActions(DownloadAction.getDefaultDeserializers())
    }

    /** Removes a listener from the tracker.  */
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Returns if a [Uri] is being tracked.
     *
     * @param uri The [Uri] to check.
     * @return Whether the [Uri] is being tracked.
     */
    fun isTracked(uri: Uri): Boolean {
        return trackedDownloadStates.containsKey(uri)
    }

    override fun a(
        downloadManager: DownloadManager,
        taskState: DownloadManager.TaskState
    ) {
        val uri = taskState.action.uri
        // State 2 with action flag d is treated as an error. State 4 without d also drops the
        // entry, and the file is rewritten only if something was removed.
        val isTaskError = (taskState.c == 2 && taskState.action.d)
        if (isTaskError || (taskState.c == 4 && !taskState.action.d)) {
            if (trackedDownloadStates.remove(uri) != null) {
                persistActions()
            }
        }
    }

    override fun a(downloadManager: DownloadManager) {
        // do nothing
    }

    override fun b(downloadManager: DownloadManager) {
        // do nothing
    }

    private fun loadActions(deserializers: Array<DownloadAction.Deserializer>) {
        try {
            val actions = actionFile.load(*deserializers)
            for (action in actions) {
                trackedDownloadStates[action.uri] = action
            }
        } catch (e: IOException) {
            // A load failure is logged and the tracker starts out empty.
            a_2.c(e, "Failed to load tracked actions")
        }

    }

    private fun persistActions() {
        // Listeners are notified on the calling thread before the write is queued.
        for (listener in listeners) {
            listener.onDownloadsChanged()
        }
        // The map is copied to an array on the handler thread, so the file receives whatever the
        // map holds when the task runs.
        handler.post {
            try {
                val x = trackedDownloadStates.values.toTypedArray()
                actionFile.a(*x)
            } catch (e: IOException) {
                a_2.c(e, "Failed to store tracked actions")
            }
        }
    }

    /** Download helper callbacks.  */
    class DownloadHelperCallback(
        private val tracker: DownloadTracker,
        private val downloadHelper: DownloadHelper,
        private val streamUrl: String
    ) :
        DownloadHelper.Callback {

        override fun a(helper: DownloadHelper) {
            downloadHelper.b()
            // The loop body runs exactly once, for i = 0.
            for (i in 0 until 1) {
                downloadHelper.c()
            }
            val action =
                downloadHelper.a(Util.c(streamUrl), arrayListOf())
            startDownload(tracker, action)
        }

        override fun a(
            helper: DownloadHelper,
            e: IOException
        ) {
        }

    }

    companion object {
        fun startDownload(tracker: DownloadTracker, action: DownloadAction) {
            // A Uri that is already tracked is ignored: nothing is persisted and no service start
            // is sent.
            if (!tracker.trackedDownloadStates.containsKey(action.uri)) {
                tracker.trackedDownloadStates[action.uri] = action
                tracker.persistActions()
                DownloadService.a(
                    tracker.context,
                    VideoDownloadService::class.java,
                    action
                )
            }
        }
    }
}
