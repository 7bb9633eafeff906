/*
 * Shows a Glide-loaded image as a circle with an optional ring border. It adds circle cropping on
 * top of the base options, and init reads a border width and color, building a stroke paint only
 * when the width is positive. When the view has elevation, init also reads the android background
 * color and replaces the background with an oval drawable in that color. onSizeChanged keeps an
 * oval clip path for the current size; draw clips to it, draws the base view and then strokes the
 * border oval on top.
 */
package com.brilevan.core.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import timber.log.Timber
import com.brilevan.R
import com.bumptech.glide.request.RequestOptions

/**
 * An image view which is rounded.
 * TODO: Support border position and width customization on corners
 */
internal class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseImageView(context, attrs) {
    class BackgroundOvalShape(private val color: Int) : OvalShape() {
        private val paint: Paint = Paint().apply {
            this.color = this@BackgroundOvalShape.color
        }

        override fun draw(canvas: Canvas?, paint: Paint?) {
            // The shape fills with its own fixed color and ignores the paint passed in; a color of
            // 0 falls back to OvalShape's normal drawing with that paint.
            if (this.color != 0) {
                canvas?.drawOval(rect(), this.paint)
            } else {
                super.draw(canvas, paint)
            }
        }
    }

    private var borderPaint: Paint? = null
    private var borderWidth = 0f
    private var backgroundColor = Color.TRANSPARENT

    private var roundedPath: Path? = null

    /**
     * The base class applies these options to every request it makes, so loaded images here are
     * always circle cropped.
     */
    override fun options(): RequestOptions =
        super.options()
            .circleCrop()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.RoundedImageView, 0, 0
            )
            borderWidth = a.getDimension(
                R.styleable.RoundedImageView_bw_borderWidth,
                borderWidth
            )
            val borderColor = a.getColor(
                R.styleable.RoundedImageView_bw_borderColor, Color.BLACK
            )
            // A width of zero, the default, leaves borderPaint null, and draw then skips the
            // border.
            if (borderWidth > 0) {
                borderPaint = Paint().apply {
                    style = Paint.Style.STROKE
                    strokeWidth = borderWidth
                    color = borderColor
                    isAntiAlias = true
                }
            }
            a.recycle()

            // An elevation shadow follows the background's outline, so an oval background gives a
            // round shadow.
            if (elevation > 0) {
                val backgroundAttrs = context.obtainStyledAttributes(
                    attrs, intArrayOf(android.R.attr.background), 0, 0
                )
                try {
                    // getColor throws when the background is not a color, such as a drawable
                    // reference; the error is logged and the transparent default is kept.
                    backgroundColor = backgroundAttrs.getColor(
                        0, backgroundColor
                    )
                } catch (err: Exception) {
                    Timber.e(err)
                }
                backgroundAttrs.recycle()
                ViewCompat.setBackground(
                    this,
                    ShapeDrawable(BackgroundOvalShape(backgroundColor))
                )
            }
        }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Note that this could be improved by bitmasking the image.
        // Until then this will work fine.
        if (w > 0 && h > 0) {
            val clipRect = RectF(0f, 0f, w.toFloat(), h.toFloat())

            // Build an oval clip path from clipRect
            val clipPath = Path()
            // Radii of half the width and half the height turn the rectangle into an oval; e.g.
            // 100 by 60 gives radii of 50 and 30.
            val rx = clipRect.width() / 2
            val ry = clipRect.height() / 2
            clipPath.addRoundRect(clipRect, rx, ry, Path.Direction.CW)
            roundedPath = clipPath
        } else {
            // With no size there is no clip path, so draw renders without clipping.
            roundedPath = null
        }
    }

    final override fun draw(canvas: Canvas?) {
        if (canvas == null) {
            super.draw(canvas)
        } else {
            val path = roundedPath
            if (path != null) {
                // The clip is set before super.draw, so the background and the image are cut to
                // the oval; the border is drawn afterwards inside the same clip, so the outer half
                // of its centred stroke is cut off.
                canvas.clipPath(path)
            }
            super.draw(canvas)
            val borderPaint = borderPaint
            if (borderPaint != null) {
                canvas.drawOval(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), borderPaint)
            }
        }
    }
}
