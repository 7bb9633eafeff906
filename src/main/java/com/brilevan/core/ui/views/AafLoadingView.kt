/*
 * Draws two concentric arcs that turn at their own speeds as an endless loading indicator. Styled
 * attributes read in init supply the line width, the colors, the per-frame speeds in degrees, the
 * paddings and the break left in each ring, and onSizeChanged turns the paddings into the two arc
 * rectangles. A runnable posted about every 16 ms calls advance, which steps both angles, rebuilds
 * both paths and invalidates, and then posts itself again; draw strokes those paths. The loop
 * starts on attach only when both speeds are positive, otherwise a single advance is posted, and
 * detaching removes the pending frame.
 */
package com.brilevan.core.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getColorOrThrow
import com.brilevan.resources.R

/**
 * A view which loads indefinitely, similar to a progress bar. It had the following customizable
 * properties:
 *  * Thickness of rings
 *  * Color of rings
 *  * Loading speed
 *
 * TODO: Allow for control over centering
 */
internal class AafLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(
    context, attrs, 0
) {
    companion object {
        /* Creates a paint configured for stroke */
        private fun createStrokePaint(color: Int, width: Float): Paint {
            val strokePaint = Paint()
            strokePaint.color = color
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = width
            // Anti-aliasing smooths the curved edges of the stroked arcs.
            strokePaint.isAntiAlias = true
            return strokePaint
        }

        /**
         * Updates a view to the next frame
         */
        private fun advance(view: AafLoadingView) {
            // Ignore calls if view is not measured
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
                // With no size there is nothing to fit the arcs to, so the frame is skipped; a
                // looping view tries again on the next tick, because run still calls tick
                // afterwards.
                return
            }

            // Update angles
            view.outerAngle = (view.outerAngle + view.outerSpeed) % 360
            view.innerAngle = (view.innerAngle + view.innerSpeed) % 360

            // Update circles
            view.innerPath.reset()
            // On a freshly reset path, arcTo starts a new contour at the start angle; the sweep is
            // 360 minus the break, so a 60 degree break draws a 300 degree arc whose gap rotates
            // with the angle.
            view.innerPath.arcTo(
                view.innerArcRect,
                view.innerAngle,
                view.sweepAngle,
                false
            )
            view.outerPath.reset()
            view.outerPath.arcTo(
                view.outerArcRect,
                view.outerAngle,
                view.sweepAngle,
                false
            )

            // Invalidate
            view.invalidate()
        }

        /**
         * Schedules the next frame
         */
        private fun tick(view: AafLoadingView) {
            // Posting the runnable again after every frame keeps the loop going until its
            // callbacks are removed.
            view.scheduleFrame()
        }
    }

    /////////////////////////////////////// Runnables ///////////////////////////////////////////////

    private val frameRunnable = object : Runnable {
        override fun run() {
            // advance runs before tick, so each frame updates the paths first and only then queues
            // the next frame.
            advance(this@AafLoadingView)
            tick(this@AafLoadingView)
        }
    }

    ///////////////////////////////////////// Fields ////////////////////////////////////////////////

    /* Animation logic fields */
    private lateinit var innerPaint: Paint
    private lateinit var outerPaint: Paint
    /**
     * Degrees added to the angle on each frame; it stays zero unless the attribute is set.
     */
    private var innerSpeed = 0f
    private var outerSpeed = 0f
    /**
     * Arc length in degrees, 360 minus the break attribute.
     */
    private var sweepAngle = 0f

    /* Layout fields */
    private var innerAngle = 45f // 90 on one side => starts 45 before that
    private var outerAngle = 90f
    private var lineWidth = 0f
    /**
     * Extra inset from the view bounds for each ring, in pixels.
     */
    private var innerArcPadding = 0f
    private var outerArcPadding = 0f
    private lateinit var innerArcRect: RectF
    private lateinit var outerArcRect: RectF
    private var innerPath = Path()
    private var outerPath = Path()

    ////////////////////////////////////// Lifecycle //////////////////////////////////////////////

    init {
        // Without attributes nothing is read, so the speeds and the sweep stay zero.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.AafLoadingView, 0, 0
            )

            // Basic properties
            var idx = R.styleable.AafLoadingView_alv_lineWidth
            // The 4 pixel default width is shared by both paints, so both rings are always equally
            // thick.
            lineWidth = a.getDimension(idx, 4f)
            idx = R.styleable.AafLoadingView_alv_innerColor
            // getColorOrThrow makes both colors required; a missing color attribute throws.
            val innerColor = a.getColorOrThrow(idx)
            innerPaint = createStrokePaint(innerColor, lineWidth)
            idx = R.styleable.AafLoadingView_alv_innerSpeedDegrees
            innerSpeed = a.getFloat(idx, innerSpeed)
            idx = R.styleable.AafLoadingView_alv_innerArcPadding
            innerArcPadding = a.getDimension(idx, 0f)
            idx = R.styleable.AafLoadingView_alv_outerColor
            val outerColor = a.getColorOrThrow(idx)
            outerPaint = createStrokePaint(outerColor, lineWidth)
            idx = R.styleable.AafLoadingView_alv_outerSpeedDegrees
            outerSpeed = a.getFloat(idx, outerSpeed)
            idx = R.styleable.AafLoadingView_alv_outerArcPadding
            outerArcPadding = a.getDimension(idx, outerArcPadding)

            // Derived properties
            val gap = a.getFloat(R.styleable.AafLoadingView_alv_breakDegrees, 60f)
            // E.g. the default 60 degree break gives a 300 degree sweep.
            sweepAngle = 360f - gap

            a.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Inset each arc by its padding and half the line width
        val offset = lineWidth / 2
        run {
            val sidePadding = innerArcPadding
            val wF = w.toFloat()
            val hF = h.toFloat()
            // Strokes are centred on the path, so the extra half line width keeps the ring inside
            // the bounds; e.g. width 100, padding 10 and line width 4 give left 12 and right 88.
            innerArcRect = RectF(
                sidePadding + offset, sidePadding + offset, wF - sidePadding - offset,
                hF - sidePadding - offset
            )
        }
        run {
            val sidePadding = outerArcPadding
            val wF = w.toFloat()
            val hF = h.toFloat()
            outerArcRect = RectF(
                sidePadding + offset, sidePadding + offset, wF - sidePadding - offset,
                hF - sidePadding - offset
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Start the frame loop if looping animation will be used
        if (innerSpeed > 0 && outerSpeed > 0) {
            // The loop needs both speeds to be positive; removing any pending frame first keeps a
            // repeated attach from running two loops at once.
            removeCallbacks(frameRunnable)
            scheduleFrame()
        } else {
            // If no constant loop is running, perform single advance()
            post(object : Runnable {
                override fun run() {
                    // Posted rather than run at once, so it runs after the attach call returns; if
                    // the view still has no size then, advance returns early and the paths stay
                    // empty.
                    advance(this@AafLoadingView)
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removing the pending frame stops the loop, so a detached view is no longer advanced and
        // redrawn.
        removeCallbacks(frameRunnable)
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        // Nothing is drawn until the view has a size.
        if (canvas == null || measuredHeight <= 0 || measuredWidth <= 0) {
            return
        }

        // The outer ring is drawn second, so it paints over the inner ring wherever the two
        // overlap.
        canvas.drawPath(innerPath, innerPaint)
        canvas.drawPath(outerPath, outerPaint)
    }

    private fun scheduleFrame() {
        // 16 ms is about one frame at 60 frames per second, so the speeds are degrees per tick of
        // roughly 16 ms.
        val frameTimeMs = 16.toLong()
        postDelayed(frameRunnable, frameTimeMs)
    }
}
