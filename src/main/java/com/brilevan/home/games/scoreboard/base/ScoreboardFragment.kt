/*
 * Runs a live scoreboard screen: team details arrive once through onData, and separate view model
 * streams update team status, game clock, play clock, game phase and, if config allows, the last
 * play. onResume either refreshes data already loaded or passes the game id from the navigation
 * arguments to the view model. onActivityCreated builds tinted backgrounds from one drawable
 * before it registers any observer, so the phase and play clock handlers can assign them. The game
 * phase switches between a notification banner and the down line with play clock, so only one of
 * the two shows at a time.
 */
package com.brilevan.home.games.scoreboard.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.brilevan.R
import com.brilevan.config.AppConfigs
import com.brilevan.core.ui.extensions.getColor as getColorCompat
import com.brilevan.core.ui.extensions.getFormattedString
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.extensions.tintDrawable
import com.brilevan.core.ui.formatview.FormatTextView
import com.brilevan.core.ui.lcer.LceView
import com.brilevan.core.ui.lcer.LcerFragment
import com.brilevan.home.games.scoreboard.ScoreboardTeamView
import com.brilevan.liveteam.type.PlayState
import com.brilevan.base.getPeriodLabel
import javax.inject.Inject

/**
 * Subclasses supply the concrete view model and setupViews, and onData receives a
 * GameStatusInitial.
 */
internal abstract class ScoreboardFragment<T : ScoreboardViewModel> : LcerFragment<T, GameStatusInitial>() {
    private val args by navArgs<ScoreboardFragmentArgs>()

    @Inject
    lateinit var appConfig: AppConfigs

    override fun getContentLayoutId() = R.layout.fragment_scoreboard

    /**
     * Overrides showLoading with nothing, so the loading state does not replace what is already on
     * screen.
     */
    override fun createLcerView(context: Context, layoutResource: Int, inflater: LayoutInflater): LceView {
        return object : LceView(requireContext(), layoutResource, inflater) {
            override fun showLoading() {
                // NO OP
            }
        }
    }

    /**
     * Called once in onActivityCreated, after the backgrounds are built and before the observers
     * are registered.
     */
    abstract fun setupViews()

    /**
     * Each background stays null until onActivityCreated runs, and stays null if the base drawable
     * is null; assigning null to a view clears its background.
     */
    private var redBackground: Drawable? = null
    private var whiteBackground: Drawable? = null
    private var reviewBackground: Drawable? = null
    private var blueBackground: Drawable? = null
    private var penaltyBackground: Drawable? = null
    private var pregameBackground: Drawable? = null
    private var rightBackground: Drawable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val context: Context = requireContext()

        // The untinted drawable also serves as the play clock background above five seconds, and
        // every other background is a tintDrawable result derived from it.
        rightBackground = context.getDrawable(R.drawable.scoreboard_background_right)
        redBackground =  rightBackground?.tintDrawable(context.getColorCompat(R.color.red_scoreboard))
        whiteBackground =  rightBackground?.tintDrawable(context.getColorCompat(R.color.white))
        reviewBackground =  rightBackground?.tintDrawable(context.getColorCompat(R.color.review_scoreboard))
        blueBackground =  rightBackground?.tintDrawable(context.getColorCompat(R.color.bright_blue))
        penaltyBackground =  rightBackground?.tintDrawable(context.getColorCompat(R.color.penalty_scoreboard))
        pregameBackground =  rightBackground?.tintDrawable(context.getColorCompat(R.color.white))

        setupViews()

        // Registered against viewLifecycleOwner, so updates stop when the view is destroyed, and
        // observeNonNull skips null values.
        viewModel.gameStatus.observeNonNull(viewLifecycleOwner, ::bindTeamsStatus)
        viewModel.gameClockData.observeNonNull(viewLifecycleOwner, ::bindClock)
        viewModel.playClockData.observeNonNull(viewLifecycleOwner, ::bindPlayClock)

        // The last play row is touched only when config enables it; each description makes the row
        // visible and selects the TextView, which a marquee set in the layout needs before it
        // scrolls.
        if (appConfig.uiConfig.enableLastPlay) {
            viewModel.playDescription.observeNonNull(viewLifecycleOwner) {

                requireView().findViewById<ConstraintLayout>(R.id.plays_root).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.plays_status).apply {
                    text = it
                    isSelected = true
                }
            }
        }

        // PLAYING hides the banner and turns the period label black; every other phase shows the
        // banner with its own text, color and background, and PREGAME, FINAL and HALFTIME also
        // turn the period label white.
        viewModel.gameState.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                GamePhase.PREGAME -> showStatusNotification(R.string.pregame)
                GamePhase.PLAYING -> showPlayingState()
                GamePhase.TIMEOUT -> showNotification(R.string.timeout, R.color.white, blueBackground)
                GamePhase.INJURY -> showNotification(R.string.injury, R.color.white, blueBackground)
                GamePhase.PENALTY -> showNotification(R.string.flag, R.color.drawer_background, penaltyBackground)
                GamePhase.REVIEW -> showNotification(R.string.game_under_review, R.color.white, reviewBackground)
                // BREAK shows R.string.empty on the white-tinted background.
                GamePhase.BREAK -> showNotification(R.string.empty, R.color.white, pregameBackground)
                GamePhase.FINAL -> showStatusNotification(R.string.completed)
                GamePhase.HALFTIME -> showStatusNotification(R.string.halftime)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A view model that already has LCE data is only refreshed on return; otherwise the game
        // id from the navigation arguments is handed to updateArg.
        if (viewModel.hasLcer) {
            viewModel.refresh()
        } else {
            viewModel.updateArg(args.gameId)
        }
    }

    /**
     * Binds both team cards with the fragment's glideRequests, then makes the scoreboard root
     * visible, the only place this fragment does so.
     */
    override fun onData(data: GameStatusInitial) {
        super.onData(data)
        requireView().findViewById<ScoreboardTeamView>(R.id.scoreboard_away_team).apply {
            bindTeam(glideRequests, data.awayTeamInfo)
        }

        requireView().findViewById<ScoreboardTeamView>(R.id.scoreboard_home_team).apply {
            bindTeam(glideRequests, data.homeTeamInfo)
        }

        requireView().findViewById<ConstraintLayout>(R.id.scoreboard_root).visibility = View.VISIBLE
    }

    /**
     * Does nothing, so this fragment shows no error of its own.
     */
    override fun onError(error: Throwable) {
        // NO OP
    }

    /**
     * Fills the single banner view, then shows it in place of the down line and play clock.
     */
    private fun showNotification(@StringRes text: Int, @ColorRes color: Int, background: Drawable?) {
        requireView().findViewById<TextView>(R.id.scoreboard_notification).run {
            setText(text)
            setTextColorRes(this, color)
            this.background = background

        }

        setNotificationVisible(true)
    }

    /**
     * show = true makes the banner VISIBLE and the down line and play clock GONE; false does the
     * reverse, so the two groups never show together.
     */
    private fun setNotificationVisible(show: Boolean) {
        requireView().findViewById<TextView>(R.id.scoreboard_notification).visibility =
            if (show) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.scoreboard_play_down_line).visibility =
            if (!show) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.scoreboard_play_clock).visibility =
            if (show.not()) View.VISIBLE else View.GONE
    }

    /**
     * Example: period 5 counts as overtime, so the clock turns white; period 2 with a null
     * gamePhase counts as pregame, and because it is neither overtime nor COMPLETE the clock stays
     * black.
     */
    private fun bindTeamsStatus(status: ScoreboardGameStatus) {
        val isPeriodOT = status.period > 4
        // A missing gamePhase is treated the same as PREGAME.
        val isPregame = listOf(null, PlayState.PREGAME).contains(status.gamePhase)
        // Overtime periods and completed games show the clock text in white.
        val isPeriodFinal = isPeriodOT || status.gamePhase == PlayState.COMPLETE
        val clockTextColor = if (isPeriodFinal) R.color.white else R.color.black

        requireView().findViewById<ScoreboardTeamView>(R.id.scoreboard_away_team).apply {
            bindStatus(status.awayTeamStatus, isPregame)
        }

        requireView().findViewById<ScoreboardTeamView>(R.id.scoreboard_home_team).apply {
            bindStatus(status.homeTeamStatus, isPregame)
        }

        requireView().findViewById<FormatTextView>(R.id.scoreboard_game_clock).apply {
            setTextColorRes(this, clockTextColor)
        }

        requireView().findViewById<TextView>(R.id.scoreboard_game_period).apply {
            text = requireContext().getPeriodLabel(status.period)
        }

        // Downs 1 to 4 map to indices 0 to 3, so down 3 with yardsToGo 7 formats third_and with
        // "7"; down 0 or 5 finds no label and sets the text to null.
        requireView().findViewById<TextView>(R.id.scoreboard_play_down_line).apply {
            text = downLabelIds.getOrNull(status.down - 1)?.let {
                getFormattedString(it, "${status.yardsToGo}")
            }
        }
    }

    /**
     * Only the number is set here; bindTeamsStatus sets the clock's color.
     */
    private fun bindClock(clock: Int) {
        requireView().findViewById<FormatTextView>(R.id.scoreboard_game_clock).apply {
            setNumberText(this, clock)
        }
    }

    /**
     * Example: -1 gives empty text on the white background with white text, 3 gives red with white
     * text, and 6 or more gives the untinted background with black text.
     */
    private fun bindPlayClock(clock: Int) {
        var background: Drawable? = null
        // Every branch of the when below sets both values, so these starting values are never
        // used.
        @ColorRes var textColor: Int = R.color.white

        when {
            clock < 0 -> {
                background = whiteBackground
                textColor = R.color.white
            }
            clock in 0..5 -> {
                background = redBackground
                textColor = R.color.white
            }
            else -> {
                background = rightBackground
                textColor = R.color.black
            }
        }
        requireView().findViewById<TextView>(R.id.scoreboard_play_clock).apply {
            setNumberText(this, clock)
            setTextColorRes(this, textColor)
            this.background = background
        }
    }

    /**
     * Status phases use drawer_background text on the white-tinted background and turn the period
     * label white; showPlayingState turns it black again.
     */
    private fun showStatusNotification(@StringRes text: Int) {
        showNotification(text, R.color.drawer_background, pregameBackground)
        requireView().findViewById<TextView>(R.id.scoreboard_game_period).apply {
            setTextColorRes(this, R.color.white)
        }
    }

    private fun showPlayingState() {
        setNotificationVisible(false)
        requireView().findViewById<TextView>(R.id.scoreboard_game_period).apply {
            setTextColorRes(this, R.color.black)
        }
    }

    private companion object {
        /**
         * Indexed by down minus one, so the order must stay first to fourth.
         */
        private val downLabelIds = arrayOf(
            R.string.first_and,
            R.string.second_and,
            R.string.third_and,
            R.string.fourth_and
        )

        fun setNumberText(view: TextView, number: Int) {
            // A negative value blanks the view instead of showing a number.
            view.text = if (number < 0) "" else "$number"
        }

        /**
         * Resolves the color resource through the view's own context before applying it.
         */
        fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
            view.setTextColor(view.context.getColorCompat(colorRes))
        }
    }
}
