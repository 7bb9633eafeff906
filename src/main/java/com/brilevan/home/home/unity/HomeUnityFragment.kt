/*
 * Hosts a Unity game view for one game id, with pass and run buttons that show live next-play odds
 * and lead to the games screen. onViewCreated wires the clicks. onActivityCreated adds the child
 * UnityFragment, gets a NextPlayPresenter scoped to the activity, starts its load once, and
 * watches board state and pick events to fill or clear both buttons. Every click logs analytics
 * and navigates; button clicks first submit a pick when the board is OPEN.
 */
package com.brilevan.home.home.unity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.transaction
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.brilevan.R
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.analytics.logSelectContent
import com.brilevan.analytics.putItemId
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.extensions.removeFragment
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.home.games.main.GamesFragmentArgs
import com.brilevan.home.games.nextplay.BoardBet
import com.brilevan.home.games.nextplay.BoardState
import com.brilevan.home.games.nextplay.NextPlayPresenter
import com.brilevan.unity.UnityFragment
import com.brilevan.unity.UnityFragmentArgs
import javax.inject.Inject

class HomeUnityFragment : BaseFragment() {

    @Inject lateinit var analytics: AnalyticsTracker

    private val args by navArgs<HomeUnityFragmentArgs>()
    /**
     * Assigned in onActivityCreated; the click lambdas read it, so a click before that point would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NextPlayPresenter

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_unity, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openGames: (View) -> Unit = {
            openGamesWithAnalytics(isCtaClick = false)
        }
        view.setOnClickListener(openGames)
        // A pick is submitted only in the exact OPEN state; CLOSING_FOR_IN_PROGRESS still shows
        // odds but submits nothing, and navigation happens either way.
        val pickPass: (View) -> Unit = {
            if (viewModel.stateEvents.value?.content == BoardState.OPEN) {
                viewModel.submitPick(R.id.bet_pass)
            }
            openGamesWithAnalytics(isCtaClick = true)
        }
        requireView().findViewById<CtaNextPlayOptionView>(R.id.cta_play_option_pass).setOnClickListener(pickPass)
        val pickRun: (View) -> Unit = {
            if (viewModel.stateEvents.value?.content == BoardState.OPEN) {
                viewModel.submitPick(R.id.bet_rush)
            }
            openGamesWithAnalytics(isCtaClick = true)
        }
        requireView().findViewById<CtaNextPlayOptionView>(R.id.cta_play_option_run).setOnClickListener(pickRun)
        post {
            requireView().findViewById<BaseImageView>(R.id.home_unity_blur_view).setImageResource(R.drawable.schedule_cta_bg)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val gameId = args.gameId

        childFragmentManager.transaction {
            // This local args shadows the fragment's navArgs property inside the transaction
            // block.
            val args = UnityFragmentArgs(gameId = gameId)
            add(R.id.home_unity_game_container, UnityFragment().apply {
                arguments = args.toBundle()
            })
        }

        // Keyed per game in activity scope: game "42" uses key "next_play_42", so the presenter
        // outlives view recreation and other games get their own instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get("next_play_$gameId", NextPlayPresenter::class.java)
        viewModel.gameId = gameId
        // Load is started only when the presenter has no loader yet, so a reused presenter is not
        // loaded again.
        if (viewModel.loader == null) {
            viewModel.load()
        }

        // Betting counts as open for OPEN and CLOSING_FOR_IN_PROGRESS; null and every other state
        // count as closed.
        fun isBettingOpen(boardState: BoardState?) = listOf(BoardState.OPEN, BoardState.CLOSING_FOR_IN_PROGRESS).contains(boardState)
        viewModel.stateEvents.observeEvent(viewLifecycleOwner) {
            if (!isBettingOpen(it)) {
                requireView().findViewById<CtaNextPlayOptionView>(R.id.cta_play_option_pass).setOption(null)
                requireView().findViewById<CtaNextPlayOptionView>(R.id.cta_play_option_run).setOption(null)
            }
        }

        viewModel.pickEvents.observeNonNull(viewLifecycleOwner) { event ->
            val boardState = viewModel.stateEvents.value?.content
            if (isBettingOpen(boardState)) {
                val data: Map<Int, BoardBet?> = event.content
                // Pick data is keyed by the next_play_option ids; a missing entry or a null bet
                // yields a null option, which clears that button.
                requireView().findViewById<CtaNextPlayOptionView>(R.id.cta_play_option_pass).setOption(data[R.id.next_play_option_pass]?.state)
                requireView().findViewById<CtaNextPlayOptionView>(R.id.cta_play_option_run).setOption(data[R.id.next_play_option_run]?.state)
            } else {
                requireView().findViewById<CtaNextPlayOptionView>(R.id.cta_play_option_pass).setOption(null)
                requireView().findViewById<CtaNextPlayOptionView>(R.id.cta_play_option_run).setOption(null)
            }
        }
    }

    override fun onDestroyView() {
        // Removing the child before super.onDestroyView takes the Unity view out while its
        // container still exists.
        childFragmentManager.removeFragment(R.id.home_unity_game_container)
        super.onDestroyView()
    }

    private fun openGamesWithAnalytics(isCtaClick: Boolean) {
        // takeIf gives null when isCtaClick is false, so the elvis falls back to
        // "animation_player"; button clicks log "live_cta_banner".
        analytics.logSelectContent("games", "live_cta_banner".takeIf { isCtaClick } ?: "animation_player") {
            putItemId(args.gameId)
        }
        navigator.navigate(R.id.fragment_games, GamesFragmentArgs(gameId = args.gameId).toBundle())
    }

}
