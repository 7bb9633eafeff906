/*
 * Shows one week of games in a list and reacts to row clicks by opening a video, the games screen
 * or a ticket page. onViewCreated builds an empty adapter. onActivityCreated binds an
 * activity-scoped view model and pushes its week lists into that adapter. onResume then either
 * refreshes an already loaded week or requests the seven days from weekStart. The isInHomeScreen
 * argument turns on the status layouts, hides the loading state, swaps in a plain LceView and
 * clears showAllWeeks. A return from the full-screen player is passed on to a shared live events
 * view model.
 */
package com.brilevan.home.schedule.week

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.brilevan.R
import com.brilevan.core.BuildConfig
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.analytics.logSelectContent
import com.brilevan.analytics.putItemId
import com.brilevan.schedule.WeekRange
import com.brilevan.schedule.ScheduleGame
import com.brilevan.schedule.week.GameWeekViewModel
import com.brilevan.schedule.week.WeekGameLists
import com.brilevan.core.VideoMode.FullScreenVideo
import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.resolve
import com.brilevan.core.ui.extensions.getFormattedString
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.lcer.LceView
import com.brilevan.core.ui.lcer.LcerFragment
import com.brilevan.core.web.ChromeTabHelper
import com.brilevan.home.games.main.GamesFragmentArgs
import com.brilevan.home.watch.player.live.LiveEventsViewModel
import com.brilevan.video.full.VideoPlayerActivity
import com.brilevan.video.full.VideoPlayerActivityArgs
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_schedule_week.*

/**
 * Fragment that displays data of schedule's week.
 */
class ScheduleWeekFragment : LcerFragment<GameWeekViewModel, WeekGameLists>() {
    private val args: ScheduleWeekFragmentArgs by navArgs()

    private var layoutRes: Int = R.layout.fragment_schedule_week

    @Inject
    lateinit var chromeTab: ChromeTabHelper

    @Inject
    lateinit var analytics: AnalyticsTracker

    private lateinit var adapter: ScheduleWeekAdapter

    private lateinit var videoSharedViewModel: LiveEventsViewModel

    // Emits a one-shot event carrying the game each time openGameScreen runs.
    val events = EventLiveData<ScheduleGame>()

    override fun getContentLayoutId() = layoutRes

    override fun createLcerView(context: Context, contentLayoutId: Int, inflater: LayoutInflater): LceView {
        // On the home screen this builds a plain LceView instead of the one the parent class would
        // create.
        return if (args.isInHomeScreen) LceView(requireContext(), contentLayoutId, inflater) else super.createLcerView(context, contentLayoutId, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        schedule_week_list.setHasFixedSize(false)

        // opening the games screen directly from a game is only enabled in dev builds
        val onGameLongClick: ((ScheduleGame, View) -> Unit)? = if (BuildConfig.FLAVOR != "dev") null else { game, _ -> openGameScreen(game) }

        // The adapter starts empty, and items arrive through the weekLists observer set up in
        // onActivityCreated, which runs after this method.
        adapter = ScheduleWeekAdapter(
                emptyList(),
                glideRequests,
                args.isInHomeScreen,
                onGameLongClick,
                ::onGameClick,
                { navigator.navigate(R.id.fragment_schedule) }
        )
        schedule_week_list.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is keyed by the week start within the activity scope, so each week gets
        // its own instance and reopening the same week reuses its loaded state.
        bindViewModel(ViewModelProviders.of(requireActivity(), viewModelFactory).get("${args.weekStart}", GameWeekViewModel::class.java))

        viewModel.showAllWeeks = !args.isInHomeScreen

        // Observing with viewLifecycleOwner ties updates to the current view, and adapter is
        // already set because onViewCreated ran first.
        viewModel.weekLists.observeNonNull(viewLifecycleOwner) { adapter.setItems(it) }

        videoSharedViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LiveEventsViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // On the first resume hasLcer is false and the range is requested, while later resumes
            // reload only when the week is active.
            if (hasLcer) {
                if (weekActive) {
                    // Reload data for this week if the week is active
                    refresh()
                }
            } else {
                // load the seven days starting at the week start
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = args.weekStart
                val start = calendar.time
                // Adding calendar days keeps the same local time of day even across a
                // daylight-saving change and rolls over month ends, so a week starting Monday
                // 00:00 ends the next Monday 00:00.
                calendar.add(Calendar.DAY_OF_MONTH, 7)
                val end = calendar.time
                updateArg(WeekRange(start, end))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model lives in the activity and outlives this view, so its subscriptions are
        // cancelled here.
        viewModel.cancelSubscriptions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This matches the request code passed in showVideo, and the exit event is sent whatever
        // the result code is.
        if (requestCode == FullScreenVideo.code) {
            videoSharedViewModel.exitEvent.value = SingleEvent(Unit)
        }
    }

    private fun showVideo(game: ScheduleGame) {
        // A game without a video URL does nothing here, and no analytics event is logged.
        game.videoUrl?.let { url ->
            val gameId = game.id
            val live = game.isLiveOrPregame()

            // The content type is "live" or "vod" and the source is "home" or "schedule",
            // depending on the game state and on where the fragment is shown.
            analytics.logSelectContent(if (live) "live" else "vod", if (args.isInHomeScreen) "home" else "schedule") {
                putItemId(gameId)
            }

            // game.isLiveOrPregame() supplies both the third and the sixth argument.
            with(VideoPlayerActivityArgs(url, game.id, game.isLiveOrPregame(), requireContext().resolve(game.videoTitle), false, game.isLiveOrPregame())
                    .toBundle()) {
                startActivityForResult(Intent(activity, VideoPlayerActivity::class.java).apply {
                    // this@with is the argument bundle, because inside apply this refers to the
                    // Intent.
                    putExtras(this@with)
                }, FullScreenVideo.code)
            }
        }
    }

    override fun showLoading() {
        // On the home screen the loading state is never shown.
        if (!args.isInHomeScreen) {
            super.showLoading()
        }
    }

    private fun openGameScreen(game: ScheduleGame) {
        navigator.navigate(R.id.fragment_games, GamesFragmentArgs(game.id).toBundle())
        events.value = SingleEvent(game)
    }

    // For example, a live game with a video opens the player and a live game without one opens the
    // games screen. A game with a missing status opens the ticket page, a complete game opens the
    // player, and any other game does nothing.
    private fun onGameClick(game: ScheduleGame, view: View) {
        if (game.isLiveOrPregame()) {
            if (!game.videoUrl.isNullOrEmpty()) {
                showVideo(game)
            } else {
                // no video available, open the games screen instead
                analytics.logSelectContent("games", "live_cta_banner") { putItemId(game.id) }
                openGameScreen(game)
            }
        } else if (game.isStatusMissing()) {
            // show get tickets page
            analytics.logSelectContent("tickets", "schedule") { putItemId(game.id) }
            // Without a ticket URL only the analytics event is logged.
            game.ticketUrl?.let {
                chromeTab.launchUrl(requireActivity(), navigator, it, getFormattedString(R.string.tickets))
            }
        } else if (game.isComplete()) {
            showVideo(game)
        }
    }
}
