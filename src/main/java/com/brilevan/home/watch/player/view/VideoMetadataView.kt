/*
 * Overlay that fades its metadata child in on touch and fades it out after three seconds without
 * touches. Each dispatched touch restarts the one pending hide. A touch on the hidden child only
 * reveals it and is consumed, while a touch on the shown child reaches the children. The hide
 * fades over one second and sets the child invisible only at the end.
 */
package com.brilevan.home.watch.player.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilevan.R

/** When touched, shows metadata. Hides after 3s */
class VideoMetadataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {
    /**
     * Tied to the constructing thread's looper, so the hide runs on that thread.
     */
    private val handler = Handler()

    private val metadata: ConstraintLayout
        get() = findViewById(R.id.video_player_view_metadata)

    private class HideLayoutRunnable(private val layout: ConstraintLayout) : Runnable {
        override fun run() {
            layout.visibility = View.INVISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun hideLayout(view: VideoMetadataView) = view.run {
            when {
                // Only a shown child is faded, so a hide does nothing once the child is invisible.
                metadata.visibility == View.VISIBLE -> {
                    metadata.alpha = 1f
                    metadata.animate()
                            .alpha(0f)
                            .setDuration(1000L)
                            .setInterpolator(LinearInterpolator())
                            .withEndAction(HideLayoutRunnable(metadata))
                            .start()
                }
                else -> Unit
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        scheduleHide()
        metadata.run {
            if (visibility == View.INVISIBLE) {
                metadata.run {
                    if (metadata.visibility == View.INVISIBLE) {
                        alpha = 0f
                        visibility = View.VISIBLE
                        animate()
                                .alpha(1f)
                                .setDuration(500L)
                                .setInterpolator(LinearInterpolator())
                                .start()
                    }
                }
                // Consumed so the revealing touch does not also act on the children.
                return true
            }
        }
        metadata.run {
            // Also reached mid-fade: cancelling skips the fade's end action, so the child stays
            // visible at full opacity.
            animate().cancel()
            alpha = 1f
        }
        return super.dispatchTouchEvent(ev)
    }

    fun scheduleHide() {
        handler.run {
            removeCallbacksAndMessages(null)
            postDelayed({ hideLayout(this@VideoMetadataView) }, 3000L)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
