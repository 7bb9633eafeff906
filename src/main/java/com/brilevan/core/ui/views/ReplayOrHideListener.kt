package com.brilevan.core.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * A listener which restarts the animation while the popup is visible and otherwise hides the
 * popup when the animation ends.
 */
class ReplayOrHideListener(
    private val animatorSet: AnimatorSet,
    private val popupView: SimplePopupView,
    private val firstAnimator: ObjectAnimator,
    private val secondAnimator: ObjectAnimator
) : AnimatorListenerAdapter() {

    /**
     * While the popup stays visible the whole set is replayed; once it is hidden the popup is
     * cleaned up through hide.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (popupView.visibility == View.VISIBLE) {
            animatorSet.start()
        } else {
            popupView.hide()
        }
    }
}
