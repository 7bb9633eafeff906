/*
 * Derives home screen state from the weekly schedule results that the fragment attaches as
 * mediator sources. Both observers act only on successful results. loadSizzleReel succeeds once
 * the configured reel URL is tracked by DownloadTracker, and starts an HLS download when it is
 * not.
 */
package com.brilevan.home.home

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.brilevan.config.AppConfigs
import com.brilevan.core.result.Result
import com.brilevan.core.result.onSuccess
import com.brilevan.core.ui.BaseViewModel
import com.brilevan.base.ScheduleSource
import com.brilevan.schedule.week.WeekGameLists as Schedule
import com.brilevan.network.EmptyDataException
import com.brilevan.video.streamer.DownloadTracker
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Util
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class HomeGamesViewModel(
    private val settings: ScheduleSource,
    private val downloadTracker: DownloadTracker,
    private var appConfig: AppConfigs
) : BaseViewModel() {

    /**
     * Set by the fragment to the week results and dropped in onCleared.
     */
    var sizzleResource: MediatorLiveData<Result<Schedule>>? = null

    val liveGameState = MediatorLiveData<HomeState>()

    val scheduleTitle = MediatorLiveData<String>()

    /**
     * For current games [a, b, c]: LiveGame(b) stays on b, LiveGame(x) with x no longer scheduled
     * becomes a, and IdleState becomes a. The state is IdleState when the list is empty or a video
     * is already playing.
     */
    val gameObserver = BlockObserver {
        // Pick the game to show from the schedule
        val newState = when {
            // Check and make sure game is present
            it.current.isNotEmpty() && !settings.isPlayingVideo -> {
                val selectedGameId = getSelectedGameId()

                // Keep the selected game if it is still scheduled, otherwise use the first one
                val selectedGame = it.current.find { game -> game.id == selectedGameId } ?: it.current.first()

                LiveGame(selectedGame.id)
            }

            // No game to show
            else -> IdleState
        }

        // Update game
        liveGameState.value = newState
    }

    /**
     * An empty week name is written through too; the fragment skips empty titles.
     */
    val scheduleObserver = BlockObserver {
        // Update the schedule title
        scheduleTitle.value = it.weekName
    }

    /**
     * Null unless the current state is a LiveGame.
     */
    private fun getSelectedGameId() = (liveGameState.value as? LiveGame)?.gameId

    fun loadSizzleReel(): Single<Unit> =
        if (appConfig.urlConfig.videoSizzleReelUrl.isEmpty()) {
            Single.error(EmptyDataException())
        } else {
            Single.create(SizzleReelLoader(this))
        }

    override fun onCleared() {
        super.onCleared()

        sizzleResource = null
    }

    // Succeeds once the sizzle reel is downloaded, starting the download if needed
    private class SizzleReelLoader(private val vm: HomeGamesViewModel) : SingleOnSubscribe<Unit> {
        /**
         * If the URL is already tracked, the load succeeds at once. Otherwise the listener is
         * added before the download starts so its change event cannot be missed. The listener
         * removes itself on its first callback and succeeds or fails depending on whether the URI
         * is tracked by then.
         */
        override fun subscribe(emitter: SingleEmitter<Unit>) {
            val uri = Uri.parse(vm.appConfig.urlConfig.videoSizzleReelUrl)

            if (vm.downloadTracker.isTracked(uri)) {
                emitter.onSuccess(Unit)
                return
            }

            val listener = object : DownloadTracker.Listener {
                override fun onDownloadsChanged() {
                    if (vm.downloadTracker.isTracked(uri)) {
                        vm.downloadTracker.removeListener(this)
                        emitter.onSuccess(Unit)
                    } else {
                        vm.downloadTracker.removeListener(this)
                        emitter.onError(RuntimeException())
                    }
                }
            }

            vm.downloadTracker.listeners.add(listener)

            if (!vm.downloadTracker.isTracked(uri)) {
                val type = Util.inferContentType(uri)
                // Only HLS is handled. The throw for other types escapes subscribe, and
                // Single.create turns it into an error.
                if (type == C.TYPE_HLS) {
                    val downloadHelper = DownloadHelper.forHls(vm.downloadTracker.context, uri, vm.downloadTracker.dataSourceFactory, com.google.android.exoplayer2.DefaultRenderersFactory(vm.downloadTracker.context))
                    downloadHelper.prepare(DownloadTracker.DownloadHelperCallback(vm.downloadTracker, downloadHelper, "sizzle"))
                } else {
                    throw IllegalStateException("Unsupported type: $type")
                }
            }
        }
    }

    /**
     * Loading and error results pass through without running the block; only Result.onSuccess
     * reaches it.
     */
    class BlockObserver(private val block: (Schedule) -> Unit) : Observer<Result<Schedule>> {
        override fun onChanged(t: Result<Schedule>) {
            t.onSuccess { block(it) }
        }
    }
}
