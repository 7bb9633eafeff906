/*
 * Seek bar with one step per pixel that maps player time to progress and reports user seeks
 * through LiveData. While the user drags, position and duration updates are ignored. After
 * release, the requested time waits in pendingSeek, and progress stays frozen until a position
 * equal to it arrives, so the thumb does not jump back before the player catches up.
 */
package com.brilevan.home.watch.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.MutableLiveData

class VideoSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs, 0) {
    private var userTracking = false

    private var durationMs = 0L
    var msPerStep = 0f

    /**
     * Long.MIN_VALUE marks that no seek is awaiting confirmation.
     */
    private var pendingSeek = Long.MIN_VALUE
    var pendingPosition = Long.MAX_VALUE

    data class Seek(val time: Long?, val progress: Int)

    val seekedTo = MutableLiveData<Seek>()
    val trackingTo = MutableLiveData<Seek>()

    /** Current position in the track */
    var position: Long = 0
        set(value) {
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
        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userTracking = true
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                when {
                // Seeking to the end sends a null time
                    progress == max -> {
                        seekedTo.setValue(Seek(null, progress))
                        pendingSeek = Long.MIN_VALUE
                    }

                    else -> {
                        // For example, progress 500 at 600 ms per step requests 300000 ms.
                        pendingSeek = (progress * msPerStep).toLong()
                        seekedTo.setValue(Seek(pendingSeek, progress))
                    }
                }
                userTracking = false
                // A null time with progress 0 tells observers that tracking has ended.
                trackingTo.setValue(Seek(null, 0))
            }
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                when {
                    fromUser && userTracking -> trackingTo.setValue(Seek((progress * msPerStep).toLong(), progress))
                }
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (userTracking) return
        // Max equals the bar's inner width in pixels, giving one step per pixel.
        max = measuredWidth - paddingStart - paddingEnd
        updateProgress()
    }

    private fun updateProgress() = when {
        hasValidRange() && isSeekResolved() -> {
            pendingSeek = Long.MIN_VALUE

            // For example, duration 600000 ms over max 1000 gives 600 ms per step, so position
            // 30000 sets progress 50.
            msPerStep = (durationMs * 1f) / max
            if (progress != max) progress = (pendingPosition / msPerStep).toInt()
            Unit
        }
        else -> Unit
    }

    /**
     * A seek is resolved once none is pending or the reported position equals the requested time
     * exactly.
     */
    private fun isSeekResolved() = pendingSeek == Long.MIN_VALUE || pendingSeek == pendingPosition

    private fun hasValidRange() = max > 0 && durationMs > 0 && pendingPosition >= 0
}
