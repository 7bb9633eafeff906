/*
 * Inflates the layout given by its styled attribute into itself, starts hidden, and hides again
 * when clicked. hide removes any pending hideRunnable, cancels and drops the animator set, and
 * sets the view gone. Detaching also calls hide, so the pending hide and the animation are cleared
 * when the view leaves the window.
 */
package com.brilevan.core.ui.views

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getResourceIdOrThrow
import com.brilevan.R

/**
 * A very simple popup view which hides when clicked.
 */
open class SimplePopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {
    companion object {
    }

    var animatorSet: AnimatorSet? = null

    val hideRunnable = object : Runnable {
        override fun run() {
            hide()
        }
    }

    init {
        // Initialize
        val resources = context.obtainStyledAttributes(
           attrs, R.styleable.SimplePopupView, 0, 0
        )
        // Index 0 is the first attribute of the SimplePopupView styleable; a missing layout
        // reference throws.
        val layout = resources.getResourceIdOrThrow(0)
        inflate(context, layout, this)
        resources.recycle()
        visibility = View.GONE
        setOnClickListener {
            hide()
        }
    }

    /**
     * Hide the popup.
     */
    fun hide() {
        // handler is null while the view is detached, and then nothing is removed here.
        handler?.removeCallbacks(this.hideRunnable)
        this.animatorSet?.cancel()
        this.animatorSet = null
        this.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        hide()
        super.onDetachedFromWindow()
    }
}
