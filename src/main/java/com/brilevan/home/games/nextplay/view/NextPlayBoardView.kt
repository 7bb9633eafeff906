package com.brilevan.home.games.nextplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.brilevan.R
import com.brilevan.home.games.nextplay.BoardBet
import kotlin.math.abs
import kotlin.math.max

/**
 * The board of fragment_next_play_board: one option view per [NextPlayOptionType], the three pick
 * views (one per option row) and the score. Its children come from the layout, so they are looked
 * up once inflation has finished.
 */
class NextPlayBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Bet id of each clicked option, read from the BoardBet the option holds as its tag; an option
     * without a bet posts nothing.
     */
    val picked = MutableLiveData<Int>()

    /**
     * Bet id of each pick removed from any of the three pick views.
     */
    val removed = MediatorLiveData<Int>()

    /**
     * Lazy because findViewById finds the children only once inflation has finished;
     * onFinishInflate is the first reader.
     */
    val optionTypes: Map<NextPlayOptionView, NextPlayOptionType> by lazy {
        NextPlayOptionType.values().associateBy { findViewById<NextPlayOptionView>(it.viewId) }
    }

    /**
     * The pick views of rows 1, 2 and 3, in that order.
     */
    val pickViews: List<NextPlayPickView> by lazy {
        listOf(R.id.next_play_pick1, R.id.next_play_pick2, R.id.next_play_pick3)
            .map { findViewById<NextPlayPickView>(it) }
    }

    /**
     * How long an option takes to show or hide, in ms.
     */
    val flipDuration: Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

    /**
     * Clears the shown results from the pick views.
     */
    val clearPicksRunnable = Runnable { pickViews.forEach { it.reset() } }

    /**
     * The score the score text shows; a score animation counts on from it.
     */
    var displayedScore = 0L

    /**
     * Shows [score] at once, without animation.
     */
    fun setScore(score: Long) {
        displayedScore = score
        ScoreTextUpdater(this).invoke(score)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Wired in onFinishInflate, the first point where the option views exist.
        optionTypes.keys.forEach { option ->
            option.setOnClickListener(InvokeClickListener { view ->
                (view.tag as? BoardBet)?.also { picked.value = it.state.betId }
            })
        }

        // The sources are observed only while removed has an active observer of its own.
        pickViews.forEach { pick ->
            // Each removal event is read once and passed on as its bet id.
            removed.addSource(pick.removed) { event ->
                event?.getContent()?.also { removed.value = it }
            }
        }
    }

    /**
     * Shows the option as its animation starts; the other children move to make room for it.
     */
    class OptionShowListener(
        private val board: NextPlayBoardView,
        private val option: View
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // The transition must begin before the visibility change, so the moves that change
            // causes in this frame are animated.
            TransitionManager.beginDelayedTransition(board, ChangeBounds().setDuration(board.flipDuration))
            option.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the option and gives it back its full alpha and scale for the next time it is shown;
     * the other children move into its place.
     */
    class OptionHideAction(
        private val board: NextPlayBoardView,
        private val option: View
    ) : (Animator) -> Unit {
        override fun invoke(animation: Animator) {
            TransitionManager.beginDelayedTransition(board, ChangeBounds().setDuration(board.flipDuration))
            option.visibility = View.GONE
            // Reset after GONE, so the hidden view is back at full alpha and scale without a
            // visible jump.
            option.alpha = 1F
            option.scaleY = 1F
        }
    }

    /**
     * Runs [onEnd] when the animation ends and [onCancel] when it is cancelled.
     */
    class OptionHideListener(
        private val onEnd: (Animator) -> Unit,
        private val onCancel: (Animator) -> Unit
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = onEnd.invoke(animation)

        override fun onAnimationCancel(animation: Animator) = onCancel.invoke(animation)
    }

    /**
     * Writes a score into the board's score text.
     */
    class ScoreTextUpdater(private val board: NextPlayBoardView) : (Long) -> Unit {
        override fun invoke(score: Long) {
            board.findViewById<TextView>(R.id.next_play_score).text = score.toString()
        }
    }

    /**
     * Shows each value of an Int score animation; the last frame shows [score] itself, so a score
     * beyond the Int range still ends right.
     */
    class ScoreUpdateListener(
        private val board: NextPlayBoardView,
        private val scoreText: (Long) -> Unit,
        private val score: Long
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The animator runs on Int values, so frames before the end show the Int value; the
            // final frame shows the exact Long.
            val value = if (animation.animatedFraction < 1F) (animation.animatedValue as Int).toLong() else score
            board.displayedScore = value
            scoreText.invoke(value)
        }
    }

    /**
     * Leaves the board on [score] when the score animation ends, also when it is cancelled.
     */
    class ScoreAnimationListener(
        private val board: NextPlayBoardView,
        private val scoreText: (Long) -> Unit,
        private val score: Long
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Android calls onAnimationEnd also after a cancel, so a cancelled animation still
            // ends on score.
            board.displayedScore = score
            scoreText.invoke(score)
        }
    }

    companion object {
        const val SCORE_ANIMATION_DURATION = 1000L

        /**
         * Plays an option between two points of its flip, in ms: from 0 to the flip duration
         * shows it, from the flip duration back to 0 hides it. Its alpha and vertical scale (it
         * folds towards its top edge) follow the point reached.
         */
        @JvmStatic
        fun animateOption(option: View, from: Long, to: Long): ValueAnimator {
            // Example: from 0 to 250 gives span 250, and the value 125 sets alpha and scaleY to
            // 0.5; the floor of 1 keeps a 0-to-0 flip from dividing by zero.
            val span = max(from, to).coerceAtLeast(1L).toFloat()
            // Pivot at the top edge, so scaleY folds the option upwards.
            option.pivotY = 0F
            return ValueAnimator.ofFloat(from.toFloat(), to.toFloat()).apply {
                // Either direction plays at 1 ms per point: a hide from 250 to 0 takes 250 ms.
                duration = abs(to - from)
                addUpdateListener {
                    val shown = it.animatedValue as Float / span
                    option.alpha = shown
                    option.scaleY = shown
                }
            }
        }
    }
}
