/*
 * Home screen that hosts a weekly schedule child fragment and a status container showing either a
 * live game view or a sizzle reel player. onActivityCreated gets an activity-scoped
 * HomeGamesViewModel and wires the current week's GameWeekViewModel results into its mediators. It
 * then switches the container on liveGameState: a LiveGame swaps in HomeUnityFragment, and any
 * other state starts the sizzle reel load. Picking a game in the schedule stops the automatic
 * state observer and forces that game. onDestroyView disposes the pending load and removes both
 * child fragments.
 */
package com.brilevan.home.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import timber.log.Timber
import com.brilevan.R
import com.brilevan.core.date.startOfWeek
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.extensions.observeDistinct
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.extensions.removeChildFragment
import com.brilevan.schedule.WeekRange
import com.brilevan.schedule.week.GameWeekViewModel
import com.brilevan.home.home.mini.SizzleReelPlayerFragment
import com.brilevan.home.home.unity.HomeUnityFragment
import com.brilevan.home.home.unity.HomeUnityFragmentArgs
import com.brilevan.home.schedule.week.ScheduleWeekFragment
import com.brilevan.home.schedule.week.ScheduleWeekFragmentArgs
import com.brilevan.network.EmptyDataException
import com.brilevan.util.extensions.subscribeIoMain
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_home.*
import java.util.Calendar
import java.util.Date

class HomeFragment : BaseFragment() {

    /**
     * Kept so the refresh listener and the game selection observer can reach the schedule; cleared
     * in onDestroyView.
     */
    private var scheduleWeekFragment: ScheduleWeekFragment? = null

    /**
     * Pending sizzle reel load, disposed before a live game is shown and when the view is
     * destroyed, so a late success cannot replace the live game fragment or touch a dead view.
     */
    private var gameDisposable: Disposable? = null

    private lateinit var homeGamesViewModel: HomeGamesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh is delegated to the schedule fragment, and the spinner is reset at once instead
        // of waiting for new data.
        home_refresh.setOnRefreshListener {
            scheduleWeekFragment?.refreshIfResumed()

            home_refresh.isRefreshing = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the state outlives this fragment's view and is shared at
        // activity scope.
        homeGamesViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[HomeGamesViewModel::class.java]

        homeGamesViewModel.liveGameState.observeDistinct(viewLifecycleOwner) { state ->
            when (state) {
                is LiveGame -> showLiveGame(state.gameId)
                else -> subscribeSizzleReel()
            }
        }

        // Show updated schedule title
        homeGamesViewModel.scheduleTitle.observeNonNull(viewLifecycleOwner) {
            if (it.isNotEmpty()) home_schedule_title.text = it
        }

        // Add schedule fragment for the current week, bound to the shared schedule results
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = Date().time
        // The range runs from the start of the current week to exactly seven days later, so its
        // end is the start of the next week.
        val startDate = calendar.startOfWeek()
        calendar.time = calendar.startOfWeek()
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        val scheduleRequest = WeekRange(startDate, calendar.time)
        // Keyed by the week start in milliseconds, so each distinct week gets its own
        // activity-scoped instance and the same week reuses it.
        val scheduleResource = ViewModelProviders.of(requireActivity(), viewModelFactory)[scheduleRequest.start.time.toString(), GameWeekViewModel::class.java]

        homeGamesViewModel.sizzleResource = scheduleResource.results
        // The week results feed both mediators, so every successful schedule update recomputes the
        // game state and the title.
        homeGamesViewModel.liveGameState.addSource(scheduleResource.results, homeGamesViewModel.gameObserver)
        homeGamesViewModel.scheduleTitle.addSource(scheduleResource.results, homeGamesViewModel.scheduleObserver)

        scheduleWeekFragment = ScheduleWeekFragment().also { fragment ->
            fragment.setArguments(
                ScheduleWeekFragmentArgs(
                    isInHomeScreen = true,
                    weekStart = scheduleRequest.start.time
                ).toBundle()
            )

            childFragmentManager
                .beginTransaction()
                .add(R.id.home_schedule, fragment)
                .commit()
        }

        post {
            // Show the schedule container
            home_schedule.visibility = View.VISIBLE
        }

        // Observe for user to choose a game in schedule
        scheduleWeekFragment?.events?.observeEvent(viewLifecycleOwner) { game ->
            homeGamesViewModel.liveGameState.removeObservers(viewLifecycleOwner)

            // Set new states based on the user selected live game
            homeGamesViewModel.liveGameState.value = LiveGame(game.id)
        }
    }

    /**
     * EmptyDataException, which means no sizzle reel URL is configured, is ignored silently, while
     * other errors are only logged. On success the player replaces whatever is in the status
     * container.
     */
    private fun subscribeSizzleReel() {
        // Show the sizzle reel player once the video is available
        gameDisposable = homeGamesViewModel.loadSizzleReel()
            .subscribeIoMain()
            .subscribeBy(
                onError = {
                    if (it !is EmptyDataException) Timber.w(it)
                },
                onSuccess = {
                    live_game_status_container.visibility = View.VISIBLE

                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.live_game_status_container, SizzleReelPlayerFragment())
                        .commit()
                }
            )
    }

    private fun disposeGameSubscription() {
        gameDisposable?.dispose()
        gameDisposable = null
    }

    /**
     * The sizzle load is disposed first so it cannot later overwrite this fragment. replace swaps
     * out the reel player or an earlier game view.
     */
    private fun showLiveGame(newGameId: String) {
        disposeGameSubscription()

        live_game_status_container.visibility = View.VISIBLE

        HomeUnityFragment().apply {
            setArguments(HomeUnityFragmentArgs(gameId = newGameId).toBundle())

            // Qualified because inside apply `this` is the new HomeUnityFragment, whose own child
            // manager is the wrong one.
            this@HomeFragment.childFragmentManager
                .beginTransaction()
                .replace(R.id.live_game_status_container, this)
                .commit()
        }
    }

    override fun onDestroyView() {
        // The subscription is disposed before the child fragments are removed, so no success
        // callback can add a fragment during teardown.
        disposeGameSubscription()

        removeChildFragment(R.id.live_game_status_container)

        removeChildFragment(R.id.home_schedule)

        scheduleWeekFragment = null
        super.onDestroyView()
    }
}
