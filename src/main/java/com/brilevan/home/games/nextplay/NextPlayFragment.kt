/*
 * Shows the next-play betting board for one game and keeps it in step with a presenter that is
 * shared across the activity. The presenter is fetched in onActivityCreated under a key built from
 * the game id, but the board observers registered earlier in onViewCreated also call into it, so
 * they rely on it being assigned by the time the board emits. Presenter events drive the view.
 * Pick events store each option's BoardBet in that option's tag, and state events read those tags
 * back to show, animate or hide the options. Selected-pick events fill the three pick rows and tag
 * each row with its bet id, which winning-outcome events then match to mark rows as won or
 * resolved. onResume reloads the board and shows the stored score, and onDestroyView cancels the
 * presenter's scheduled work.
 */
package com.brilevan.home.games.nextplay

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.brilevan.R
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.home.games.nextplay.view.NextPlayBoardView
import com.brilevan.home.games.nextplay.view.NextPlayBoardView.OptionHideAction
import com.brilevan.home.games.nextplay.view.NextPlayBoardView.OptionHideListener
import com.brilevan.home.games.nextplay.view.NextPlayBoardView.OptionShowListener
import com.brilevan.home.games.nextplay.view.NextPlayBoardView.ScoreAnimationListener
import com.brilevan.home.games.nextplay.view.NextPlayBoardView.ScoreTextUpdater
import com.brilevan.home.games.nextplay.view.NextPlayBoardView.ScoreUpdateListener
import com.brilevan.home.games.nextplay.view.NextPlayOptionType
import com.brilevan.home.games.nextplay.view.NextPlayPickView

internal class NextPlayFragment : BaseFragment() {

    /**
     * Assigned in onActivityCreated; because it is lateinit, any access before that throws.
     */
    private lateinit var viewModel: NextPlayPresenter

    /**
     * Navigation arguments; gameId keys the presenter and is also copied onto it.
     */
    private val args by navArgs<NextPlayFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_next_play_board, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<NextPlayBoardView>(R.id.next_play_options_board)
            .apply {
                // Each pick the board reports is passed to the presenter unchanged.
                picked.observeNonNull(viewLifecycleOwner) {
                    viewModel.submitPick(it)
                }

                // The removed value is passed to clearConflicts with the confirmed, optional and
                // selected id sets in turn, and the bets are marked locked. Only after that is a
                // run scheduled and state published, so the published state is built after all
                // three sets have been processed.
                removed.observeNonNull(viewLifecycleOwner) { removed ->
                    viewModel.bets.apply {
                        clearConflicts(removed, confirmedIds)
                        clearConflicts(removed, optionalIds)
                        clearConflicts(removed, selectedIds)

                        locked = true
                    }

                    viewModel.apply {
                        scheduleRun()
                        publishState()
                    }
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // One key per game: for example, gameId 42 gives next_play_42. Switching games therefore
        // yields a separate presenter, while returning to the same game reuses the existing one.
        val tag = "next_play_${args.gameId}"

        // Scoped to the activity, so the presenter outlives this fragment's view; gameId is
        // reassigned each time this runs.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[tag, NextPlayPresenter::class.java].apply {
            gameId = args.gameId
        }

        // The board is looked up again from the current view on every event, rather than a
        // reference being held across view recreations.
        viewModel.stateEvents.observeEvent(viewLifecycleOwner) { state ->
            requireView()
                .findViewById<NextPlayBoardView>(R.id.next_play_options_board)
                .let { board ->
                    when (state) {
                        BoardState.OPEN -> {
                            board.findViewById<TextView>(R.id.next_play_title).apply {
                                visibility = View.GONE
                            }

                            board.findViewById<ViewFlipper>(R.id.next_play_separator).displayedChild = 0

                            // An option stays or becomes shown only if its tag holds a BoardBet
                            // with isVisible true. Anything else, including a null tag left when
                            // no pick event has supplied an entry, goes to the hide branch.
                            board.optionTypes.forEach { (option, _) ->
                                (option.tag as? BoardBet)
                                    ?.takeIf(BoardBet::isVisible)
                                    ?.also {
                                        // Options that are already visible are left as they are.
                                        // Hidden ones start from alpha 0 before the show animation
                                        // is started.
                                        if (option.visibility != View.VISIBLE) {
                                            option.alpha = 0F

                                            NextPlayBoardView.animateOption(option, 0, board.flipDuration)
                                                .apply {
                                                    addListener(OptionShowListener(board, option))
                                                }
                                                .start()
                                        }
                                    }
                                    ?: run {
                                        // Hide options without a visible bet
                                        option.visibility = View.GONE

                                        // The selected state is cleared as well, so a hidden
                                        // option does not come back already selected.
                                        option.isSelected = false
                                    }
                            }
                        }
                        BoardState.CLOSING_FOR_IN_PROGRESS -> {
                            board.findViewById<TextView>(R.id.next_play_title).apply {
                                visibility = View.VISIBLE
                            }

                            board.findViewById<ViewFlipper>(R.id.next_play_separator).displayedChild = 1

                            board.optionTypes.forEach { (option, _) ->
                                if (option.visibility == View.VISIBLE) {
                                    // An option with no measured height yet has nothing to
                                    // animate, so it is hidden directly.
                                    if (option.measuredHeight > 0) {
                                        NextPlayBoardView.animateOption(option, board.flipDuration, 0)
                                            .apply {
                                                OptionHideAction(board, option).apply {
                                                    addListener(OptionHideListener(this, this))
                                                }
                                            }
                                            .start()
                                    } else {
                                        option.visibility = View.GONE
                                    }
                                }
                            }

                            // The pick rows are disabled for as long as the play is in progress.
                            board.pickViews.forEach {
                                it.disable()
                            }
                        }

                        /**
                         * Covers [BoardState.CLOSE_IMMEDIATELY] and [BoardState.UNKNOWN]
                         */
                        else -> {
                            board.findViewById<TextView>(R.id.next_play_title).apply {
                                visibility = View.GONE
                            }

                            board.findViewById<ViewFlipper>(R.id.next_play_separator).displayedChild = 0

                            // Unlike OPEN, every option is hidden at once, with no animation and
                            // whatever its tag holds.
                            board.optionTypes.forEach { (option, _) ->
                                option.visibility = View.GONE
                            }
                        }
                    }
                }
        }

        viewModel.pickEvents.observeEvent(viewLifecycleOwner) { picks ->
            requireView()
                .findViewById<NextPlayBoardView>(R.id.next_play_options_board)
                .apply {
                    // Odds, payout and selection are updated only when the event has an entry for
                    // the option's view id.
                    optionTypes.forEach { (option, type) ->
                        picks[type.viewId]
                            ?.also { boardBet ->
                                option.findViewById<TextView>(R.id.next_play_option_probability).apply {
                                    text = boardBet.state.oddsText
                                }
                                option.findViewById<TextView>(R.id.next_play_option_payout).apply {
                                    text = boardBet.state.payoutText
                                }

                                option.isSelected = boardBet.isSelected
                            }

                        // The tag is set even when the entry is absent, which stores null so that
                        // the next OPEN state hides that option.
                        option.tag = picks[type.viewId]
                    }
                }
        }


        viewModel.selectedPicksEvents.observeEvent(viewLifecycleOwner) { picks ->
            requireView()
                .findViewById<NextPlayBoardView>(R.id.next_play_options_board)
                .apply {
                    // Cancels a clear still pending from an earlier winning-outcome event, so it cannot
                    // wipe the new picks a few seconds after they are shown.
                    removeCallbacks(clearPicksRunnable)

                    // All three rows are reset before refilling, so a row with no matching pick in
                    // this event stays in its reset state.
                    pickViews.forEach {
                        it.reset()
                    }

                    // The view id is matched to an NextPlayOptionType. Ids that match no type are
                    // skipped, while a type whose row is not 1, 2 or 3 throws.
                    picks.forEach { (viewId, boardBet) ->
                        NextPlayOptionType
                            .values()
                            .firstOrNull { it.viewId == viewId }
                            ?.let { option ->
                                (when (option.row) {
                                    1 -> findViewById<NextPlayPickView>(R.id.next_play_pick1)
                                    2 -> findViewById<NextPlayPickView>(R.id.next_play_pick2)
                                    3 -> findViewById<NextPlayPickView>(R.id.next_play_pick3)
                                    else -> throw RuntimeException()
                                })
                                    .apply {
                                        displayedChild = 1

                                        findViewById<ImageView>(R.id.next_play_option_icon)
                                            .setImageResource(option.iconRes)

                                        findViewById<TextView>(R.id.next_play_option_probability)
                                            .apply {
                                                text = boardBet.state.oddsText
                                            }
                                        findViewById<TextView>(R.id.next_play_option_payout)
                                            .apply {
                                                text = boardBet.state.payoutText
                                            }

                                        // The bet id is kept on the pick view so the winning-outcome event
                                        // can compare it with the winning bets.
                                        this.tag = boardBet.state.betId
                                    }
                            }

                    }
                }
        }

        // Shows the round's result: the title is hidden and the separator goes back to child 0, as
        // in OPEN.
        viewModel.winningOutcomeEvents.observeEvent(viewLifecycleOwner) { winningBets ->
            requireView()
                .findViewById<NextPlayBoardView>(R.id.next_play_options_board)
                .apply {
                    findViewById<TextView>(R.id.next_play_title).apply {
                        visibility = View.GONE
                    }
                    findViewById<ViewFlipper>(R.id.next_play_separator).displayedChild = 0

                    // Every row is disabled, but only rows whose tag is an Int get a result. For
                    // example, a row tagged 7 becomes stateResolvedWon if 7 is in winningBets and
                    // stateResolved otherwise; rows with any other tag keep their current state.
                    pickViews.forEach { pick ->
                        pick.disable()

                        (pick.tag as? Int)
                            ?.also {
                                pick.state = if (it in winningBets) {
                                    NextPlayPickView.stateResolvedWon
                                } else {
                                    NextPlayPickView.stateResolved
                                }
                            }
                    }

                    // After 5000 ms the shown results are cleared, unless a new selected-picks event
                    // cancels this first.
                    postDelayed(clearPicksRunnable, 5000L)
                }
        }

        viewModel.scoreEvents.observeEvent(viewLifecycleOwner) { score ->
            requireView()
                .findViewById<NextPlayBoardView>(R.id.next_play_options_board)
                .let { board ->
                    val scoreText = ScoreTextUpdater(board)

                    // Count up from the currently shown score to the new one
                    ValueAnimator.ofInt(board.displayedScore.toInt(), score.toInt())
                        .apply {
                            duration = NextPlayBoardView.SCORE_ANIMATION_DURATION
                            // Both listeners share the same ScoreTextUpdater and receive the
                            // target score.
                            addUpdateListener(ScoreUpdateListener(board, scoreText, score))
                            addListener(ScoreAnimationListener(board, scoreText, score))
                        }
                        .start()
                }
        }

    }

    override fun onResume() {
        super.onResume()

        // The board is reloaded every time the fragment resumes, not only on first display.
        fetchBoard()

        requireView()
            .findViewById<NextPlayBoardView>(R.id.next_play_options_board)
            .apply {
                // Shows the score loaded for the current gameId, or 0 when gameId is null.
                setScore(viewModel.gameId?.let {
                    viewModel.bets.loadScore(it)
                } ?: 0L)
            }
    }

    fun fetchBoard() {
        viewModel.load()
    }

    override fun onDestroyView() {
        // The presenter is activity-scoped and outlives this view, so its scheduled work is
        // cancelled here, before the base class tears the view down.
        viewModel.cancelScheduled()

        super.onDestroyView()
    }
}
