package com.brilevan.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.e

class InterceptorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0, 0) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        // A generated id is needed because ConstraintSet constraints are keyed by view id.
        id = generateViewId()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only a ConstraintLayout parent is changed; the view is sized to the parent and pinned to
        // all four of its edges.
        val parent = parent
        if (parent is ConstraintLayout) {
            val set = e()
            set.a(parent)
            set.b(id, parent.width)
            set.a(id, parent.height)
            set.a(id, 6, 6)
            set.a(id, 7, 7)
            set.a(id, 3, 3)
            set.a(id, 4, 4)
            set.b(parent)
        }
    }

    /**
     * Consuming every touch stops events from reaching views underneath.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = true
}
