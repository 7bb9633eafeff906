package com.brilevan.home.watch.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.q
import org.jetbrains.anko.__SeekBar_OnSeekBarChangeListener

class VideoSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs, 0) {
    private var userTracking = false

    private var durationMs = 0L
    private var msPerStep = 0f

    /**
     * Long.MIN_VALUE marks that no seek is pending.
     */
    private var pendingSeek = Long.MIN_VALUE
    private var pendingPosition = Long.MAX_VALUE

    data class Seek(val time: Long?, val progress: Int)

    val seekedTo = q<Seek>()
    val trackingTo = q<Seek>()

    /** Current position in the track */
    var position: Long = 0
        set(value) {
            // Updates are ignored while the user drags so the thumb follows the finger.
            if (userTracking) return
            pendingPosition = value
            updateProgress()
        }

    /** Total duration of the track */
    var duration: Long = 0
        set(value) {
            visibility = when {
            // Invalid time
                value < 0L -> View.INVISIBLE

            // Seekable value
                else -> View.VISIBLE
            }
            if (userTracking) return
            durationMs = value
            updateProgress()
        }

    init {
        setOnSeekBarChangeListener(__SeekBar_OnSeekBarChangeListener().apply {
            onStartTrackingTouch {
                userTracking = true
            }
            onStopTrackingTouch {
                when {
                // Seeking to the end sends a null time
                    progress == max -> {
                        seekedTo.b(Seek(null, progress))
                        pendingSeek = Long.MIN_VALUE
                    }

                    else -> {
                        pendingSeek = (progress * msPerStep).toLong()
                        seekedTo.b(Seek(pendingSeek, progress))
                    }
                }
                userTracking = false
                trackingTo.b(Seek(null, 0))
            }
            onProgressChanged { _, p, f ->
                when {
                    f && userTracking -> trackingTo.b(Seek((p * msPerStep).toLong(), p))
                }
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (userTracking) return
        // max equals the usable width in pixels, so progress doubles as an x offset.
        max = measuredWidth - paddingStart - paddingEnd
        updateProgress()
    }

    private fun updateProgress() = when {
        // After a user seek, progress is frozen until the reported position equals the seek
        // target, so stale positions don't snap the thumb back.
        hasValidRange() && isSeekResolved() -> {
            pendingSeek = Long.MIN_VALUE

            // One progress step per horizontal pixel: a 60000 ms track on a 600 px bar gives 100
            // ms per step.
            msPerStep = (durationMs * 1f) / max
            // A thumb left at the end is not moved back by position updates.
            if (progress != max) progress = (pendingPosition / msPerStep).toInt()
        }
        else -> Unit
    }

    private fun isSeekResolved() = pendingSeek == Long.MIN_VALUE || pendingSeek == pendingPosition

    private fun hasValidRange() = max > 0 && durationMs > 0 && pendingPosition >= 0
}
