/*
 * Full-size overlay that consumes every touch reaching it. After inflation it gives itself a
 * generated id, and when attached inside a ConstraintLayout it rewrites the parent's constraints
 * to pin itself to all four parent edges.
 */
package com.brilevan.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class InterceptorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0, 0) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        // ConstraintSet addresses views by id, so an id must exist before onAttachedToWindow
        // builds the constraints.
        id = generateViewId()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val parent = parent
        if (parent is ConstraintLayout) {
            val set = ConstraintSet()
            set.clone(parent)
            // The size is the parent's width and height at attach time, which are zero if the
            // parent has not been laid out yet.
            set.constrainWidth(id, parent.width)
            set.constrainHeight(id, parent.height)
            set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.applyTo(parent)
        }
    }

    /**
     * Returning true claims the whole gesture, so views beneath never receive it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = true
}
