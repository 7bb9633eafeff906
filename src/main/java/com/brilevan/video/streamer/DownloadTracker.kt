package com.brilevan.video.streamer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import timber.log.Timber

/** Tracks media that has been downloaded.  */
class DownloadTracker(
    val context: Context,
    val dataSourceFactory: DataSource.Factory
) : DownloadManager.Listener {


    interface Listener {
        fun onDownloadsChanged()
    }

    val listeners = CopyOnWriteArraySet<Listener>()
    /**
     * Keyed by Uri, so at most one request is tracked per media Uri. It is a plain HashMap read
     * on the caller's thread and on the thread of the download manager's callbacks.
     */
    val trackedRequests = HashMap<Uri, DownloadRequest>()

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
        return trackedRequests.containsKey(uri)
    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        val uri = download.request.uri
        // A failed download is dropped (a removed one arrives in onDownloadRemoved), and
        // listeners are told only if something was removed.
        val isTaskError = download.state == Download.STATE_FAILED
        if (isTaskError) {
            if (trackedRequests.remove(uri) != null) {
                notifyDownloadsChanged()
            }
        }
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        if (trackedRequests.remove(download.request.uri) != null) {
            notifyDownloadsChanged()
        }
    }

    override fun onInitialized(downloadManager: DownloadManager) {
        // Restores the tracked requests from the manager's download index.
        loadActions(downloadManager)
    }

    private fun loadActions(downloadManager: DownloadManager) {
        try {
            downloadManager.downloadIndex.getDownloads().use { downloads ->
                while (downloads.moveToNext()) {
                    // failed downloads are not tracked, as in onDownloadChanged
                    if (downloads.download.state != Download.STATE_FAILED) {
                        trackedRequests[downloads.download.request.uri] = downloads.download.request
                    }
                }
            }
        } catch (e: IOException) {
            // A load failure is logged and the tracker starts out empty.
            Timber.e(e, "Failed to load tracked actions")
        }

    }

    private fun notifyDownloadsChanged() {
        // Listeners are notified on the calling thread; the download manager keeps the requests.
        for (listener in listeners) {
            listener.onDownloadsChanged()
        }
    }

    /** Download helper callbacks.  */
    class DownloadHelperCallback(
        private val tracker: DownloadTracker,
        private val downloadHelper: DownloadHelper,
        private val customData: String
    ) :
        DownloadHelper.Callback {

        override fun onPrepared(helper: DownloadHelper) {
            // The loop body runs exactly once, for i = 0: no track is selected, so the whole
            // stream is downloaded.
            for (i in 0 until 1) {
                downloadHelper.clearTrackSelections(i)
            }
            val request =
                downloadHelper.getDownloadRequest(Util.getUtf8Bytes(customData))
            downloadHelper.release()
            startDownload(tracker, request)
        }

        override fun onPrepareError(
            helper: DownloadHelper,
            e: IOException
        ) {
        }

    }

    companion object {
        fun startDownload(tracker: DownloadTracker, request: DownloadRequest) {
            // A Uri that is already tracked is ignored: nothing is persisted and no service start
            // is sent.
            if (!tracker.trackedRequests.containsKey(request.uri)) {
                tracker.trackedRequests[request.uri] = request
                tracker.notifyDownloadsChanged()
                DownloadService.sendAddDownload(
                    tracker.context,
                    VideoDownloadService::class.java,
                    request, false
                )
            }
        }
    }
}
