/*
 * Custom view that fills the lower-right half of its bounds as a right triangle, with the right
 * angle at the bottom-right corner, in the colour given through color. onSizeChanged rebuilds the
 * path for each new size, and draw fills that path with the current paint.
 */
package com.brilevan.home.schedule

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ScheduleRectangleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs, 0) {

    private val path = Path()
    private var paint = Paint()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The path is reset first, so only the current size's triangle is traced.
        with(path) {
            reset()
            moveTo(w.toFloat(), 0.toFloat())
            lineTo(w.toFloat(), h.toFloat())
            lineTo(0.toFloat(), h.toFloat())
            lineTo(w.toFloat(), 0.toFloat())
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        canvas ?: return

        // Nothing is drawn until the view has a positive measured width and height.
        if (measuredHeight <= 0 || measuredWidth <= 0) return

        canvas.drawPath(path, paint)
    }

    var color: Int = 0
        set(value) {
            field = value

            // Each colour change builds a new anti-aliased fill Paint, and invalidate schedules a
            // redraw with it.
            paint = Paint().apply {
                color = value
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            invalidate()
        }
}
