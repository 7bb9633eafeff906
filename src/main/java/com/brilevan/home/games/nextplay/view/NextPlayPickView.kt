/*
 * A flipper for one picked play that exposes custom drawable states, a removal event and reset and
 * disable helpers. Assigning state refreshes the drawable state, which merges the array into the
 * view's own states. The view tag has two uses: an Int tag is posted to removed when the view is
 * clicked, and a ValueAnimator tag is cancelled by reset.
 */
package com.brilevan.home.games.nextplay.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.brilevan.R
import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.livedata.SingleEvent

class NextPlayPickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private val views = HashMap<Int, View>()
    fun findCachedView(id: Int): View = views.getOrPut(id) { findViewById(id) }

    /**
     * Callers assign one of the companion arrays, or the empty array, to switch the state_resolved
     * and state_won selectors.
     */
    var state: IntArray = EMPTY_STATE
        set(value) {
            field = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state: IntArray = (this.state as IntArray?) ?: EMPTY_STATE // still null while View's constructor runs
        // Extra slots are reserved for the custom states so that mergeDrawableStates has room to
        // append them.
        val drawableState = super.onCreateDrawableState(extraSpace + state.size)
        View.mergeDrawableStates(drawableState, state)
        return drawableState
    }

    init {
        inflate(context, R.layout.next_play_pick_view_internal, this)
        // The listener reads removed only when a click happens, which is after construction, so it
        // sees the property even though removed is declared below this block.
        setOnClickListener(LambdaClickListener {
            val tag = this.tag
            if (tag is Int) removed.postValue(SingleEvent(tag))
        })
    }

    val removed = EventLiveData<Int>()

    /**
     * Sets the view back to its first child with no offset, makes it clickable again, shows the
     * remove label and clears the custom states.
     */
    fun reset() {
        translationY = 0f

        // The tag is read and then cleared before the animator is cancelled. A tag that is not a
        // ValueAnimator, such as an Int, is dropped without being cancelled.
        val runningAnimator = tag
        tag = null
        displayedChild = 0

        isEnabled = true
        isClickable = true
        (runningAnimator as? ValueAnimator)?.cancel()

        (findCachedView(R.id.next_play_option_remove) as TextView).visibility = View.VISIBLE
        state = EMPTY_STATE
    }

    /**
     * The tag is left as it is, but a click is no longer delivered, so nothing is posted to
     * removed until reset runs.
     */
    fun disable() {
        isEnabled = false
        isClickable = false
        (findCachedView(R.id.next_play_option_remove) as TextView).visibility = View.GONE
    }

    companion object {
        private val EMPTY_STATE = IntArray(0)
        @JvmField
        val stateResolvedWon = intArrayOf(R.attr.state_resolved, R.attr.state_won)
        @JvmField
        val stateResolved = intArrayOf(R.attr.state_resolved)
    }
}
