/*
 * Label that follows the seek thumb while dragging and fades out afterwards. showTimestamp places
 * and shows it at once, cancelling any running fade. hideTimestamp waits two seconds and then
 * fades it over half a second.
 */
package com.brilevan.home.watch.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.brilevan.R
import com.brilevan.core.ui.formatview.FormatTextView

/**
 * Shows the time being seeked to above the seek position. Fades out after a delay.
 */
class VideoTimestampView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {
    var start = 0

    private val seekTime: FormatTextView
        get() = findViewById(R.id.video_player_seek_time)

    fun showTimestamp(currentPosition: VideoSeekBar.Seek) = seekTime.run {
        // A null time leaves the label without a time.
        setText("${currentPosition.time ?: ""}")
        // Centres the label on pixel progress offset by start; for example, progress 120, start 16
        // and width 80 give 96.
        val translate = currentPosition.progress + start - width / 2
        translationX = translate.toFloat()
        animate().cancel()
        alpha = 1f
        visibility = View.VISIBLE
    }

    fun hideTimestamp() = seekTime.run {
        when {
            else -> {
                animate()
                        .alpha(0f)
                        .setStartDelay(2000)
                        .setDuration(500L)
                        .setInterpolator(LinearInterpolator())
                        .withEndAction({ visibility = View.INVISIBLE })
                        .start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        seekTime.run {
            // Stops a pending fade from running after detach.
            animate().cancel()
        }
        super.onDetachedFromWindow()
    }
}
