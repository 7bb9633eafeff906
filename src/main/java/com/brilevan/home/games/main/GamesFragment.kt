/*
 * Hosts the screen for one game. When the activity is created it reads the required gameId
 * argument and adds three child fragments (animation, scoreboard, next-play options) into fixed
 * container views, each given a bundle with that same id. It then fetches an activity-scoped
 * ProfileViewModel, observes its level-up and rank-up events to show an animated popup, and starts
 * its load. A swipe-to-refresh gesture finds the children again by container id and reloads each
 * one. The screen is kept on while resumed, the popup is hidden on stop, and the children are
 * removed before the view is destroyed.
 */
package com.brilevan.home.games.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilevan.R
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.extensions.getFormattedString
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.removeChildFragment
import com.brilevan.core.ui.lcer.LcerFragment
import com.brilevan.core.ui.views.ReplayOrHideListener
import com.brilevan.core.ui.views.SimplePopupView
import com.brilevan.home.games.nextplay.NextPlayFragment
import com.brilevan.home.games.nextplay.NextPlayFragmentArgs
import com.brilevan.home.games.scoreboard.base.ScoreboardFragmentArgs
import com.brilevan.home.games.scoreboard.screen.GameScoreboardFragment
import com.brilevan.home.profile.ProfileViewModel
import com.brilevan.unity.UnityFragment
import com.brilevan.unity.UnityFragmentArgs

class GamesFragment : BaseFragment() {

    private var viewModel: ProfileViewModel? = null

    /**
     * The navArgs delegate builds this lazily on first access through
     * GamesFragmentArgs.fromBundle, so reading it throws if the gameId argument is absent or null.
     */
    private val args: GamesFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_games, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SwipeRefreshLayout>(R.id.games_refresh_layout).setOnRefreshListener {
            refreshAll()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val gameId = args.gameId

        timber.log.Timber.i("gameId: $gameId")

        // Each child is added in its own transaction, and commit runs it later rather than at
        // once; the container ids must exist in fragment_games, which is already inflated by now.
        val unityFragment = UnityFragment()

        val unityFragmentArgs = UnityFragmentArgs(gameId, true).toBundle()

        childFragmentManager.beginTransaction().apply {
            unityFragment.arguments = unityFragmentArgs
            add(R.id.betting_animation_container, unityFragment)
            commit()
        }
        val scoreboardFragment = GameScoreboardFragment()
        val scoreboardFragmentArgs = ScoreboardFragmentArgs(gameId).toBundle()
        childFragmentManager.beginTransaction().apply {
            scoreboardFragment.arguments = scoreboardFragmentArgs
            add(R.id.betting_game_scoreboard, scoreboardFragment)
            commit()
        }
        val nextPlayFragment = NextPlayFragment()
        val nextPlayArgs = NextPlayFragmentArgs(gameId).toBundle()
        childFragmentManager.beginTransaction().apply {
            nextPlayFragment.arguments = nextPlayArgs
            add(R.id.next_play_options, nextPlayFragment)
            commit()
        }

        // Scoped to the activity, so any fragment in the same activity that asks for
        // ProfileViewModel gets this instance; the observers are bound to viewLifecycleOwner, so
        // they stop when this view is destroyed.
        val profileViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ProfileViewModel::class.java).apply {
                levelUpEvent.observeEvent(viewLifecycleOwner, this@GamesFragment::levelChangeNotification)

                rankUpEvent.observeEvent(viewLifecycleOwner, this@GamesFragment::rankChangeNotification)

                startLoad()
            }
        viewModel = profileViewModel
    }

    override fun onResume() {
        super.onResume()
        // While resumed the fragment is attached, so requireActivity does not throw here; onPause
        // uses the null-tolerant form instead.
        requireActivity()
            .window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        activity?.also { activity ->
            activity
                .window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onDestroyView() {
        // Runs before super so the children are removed while their container views still exist.
        removeChildFragment(R.id.next_play_options)
        removeChildFragment(R.id.betting_game_scoreboard)
        removeChildFragment(R.id.betting_animation_container)
        super.onDestroyView()
    }

    override fun onStop() {
        // Hides the popup so its animation and delayed hide do not keep running while the screen
        // is stopped.
        requireView().findViewById<SimplePopupView>(R.id.profile_notification).hide()
        super.onStop()
    }

    private fun showPopup(title: String, body: String) {
        requireView().findViewById<SimplePopupView>(R.id.profile_notification).apply {
            // Hiding first resets any popup already showing before the new text is set.
            hide()

            findViewById<TextView>(R.id.simple_popup_title).text = title
            findViewById<TextView>(R.id.simple_popup_body).text = body

            // Schedules the hide 3000 ms later, while the slide animations below last 500 ms each,
            // 1000 ms in total.
            handler.postDelayed(hideRunnable, 3000)

            visibility = View.VISIBLE
            // Slides in from 20 px below to rest and then back down 20 px; playSequentially chains
            // enter and then exit.
            val enter = ObjectAnimator.ofFloat(this, "translationY", 20f, 0f).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
            }
            val exit = ObjectAnimator.ofFloat(this, "translationY", 0f, 20f).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
            }
            val set = AnimatorSet().apply { playSequentially(enter, exit) }
            set.addListener(ReplayOrHideListener(set, this, enter, exit))
            animatorSet = set
            set.start()
        }
    }

    // Reloads every child fragment, then ends the swipe-refresh indicator.
    private fun refreshAll() {
        // The safe casts give null when a container is empty or holds another type, and that child
        // is then skipped.
        val nextPlayFragment = childFragmentManager.findFragmentById(R.id.next_play_options) as? NextPlayFragment
        nextPlayFragment?.fetchBoard()

        val scoreboardFragment = childFragmentManager.findFragmentById(R.id.betting_game_scoreboard) as? LcerFragment<*, *>
        scoreboardFragment?.refreshIfResumed()

        val animationFragment = childFragmentManager.findFragmentById(R.id.betting_animation_container) as? UnityFragment
        animationFragment?.also {
            // Re-observes the game only when the animation child is at least RESUMED.
            if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                it.viewModel.observeGame(it.args.gameId)
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.games_refresh_layout).apply {
            // Cleared at once after the reloads are requested, not when they finish.
            isRefreshing = false
        }
    }

    /**
     * The pair's first and second values fill the two format arguments of the body text.
     */
    private fun levelChangeNotification(levels: Pair<Int, Int>) {
        showPopup(
            getFormattedString(R.string.leveled_up),
            getFormattedString(R.string.leveled_up_body, levels.first, levels.second)
        )
    }

    private fun rankChangeNotification(newRank: String) {
        showPopup(
            getFormattedString(R.string.ranked_up),
            getFormattedString(R.string.ranked_up_body, newRank)
        )
    }
}
