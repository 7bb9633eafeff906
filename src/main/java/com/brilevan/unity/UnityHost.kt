package com.brilevan.unity

import android.content.Context
import android.view.MotionEvent
import com.unity3d.player.UnityPlayer

/**
 * Wrapper around [UnityPlayer] that retries focus and lifecycle calls when they fail with a
 * [NullPointerException]. Also overrides touch event handling so touches are passed through to the
 * views behind the player.
 */
class UnityHost
/**
 * Constructs a new Host around a [Context]
 * @param context Context to base this Host on
 */(context: Context) : UnityPlayer(context) {

    private companion object {
        private const val DEFAULT_DELAY_MILLIS = 10L
    }

    // Each task is created once so removeCallbacks can cancel a retry that is still pending for
    // it.
    private val focusGainedTask = RetryRunnable { this.windowFocusChanged(true) }
    private val focusLostTask = RetryRunnable { this.windowFocusChanged(false) }
    private val resumeTask = RetryRunnable { super.resume() }
    private val pauseTask = RetryRunnable { super.pause() }

    /**
     * Calls windowFocusChanged() when attached to window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A pending focus-lost retry is cancelled first so it cannot land after the focus gain and
        // leave focus lost.
        removeCallbacks(focusLostTask)
        focusGainedTask.run()
    }

    /**
     * Calls windowFocusChanged() when detached from window.
     */
    override fun onDetachedFromWindow() {
        // Cancelling a pending focus-gained retry keeps it from firing after the view has gone.
        removeCallbacks(focusGainedTask)
        focusLostTask.run()
        super.onDetachedFromWindow()
    }

    /**
     * Calls super.resume(), retrying later if it fails.
     */
    override fun resume() {
        // Resume and pause cancel each other's pending retry, so only the latest requested state
        // is retried.
        removeCallbacks(pauseTask)
        resumeTask.run()
    }

    /**
     * Calls super.pause(), retrying later if it fails.
     */
    override fun pause() {
        removeCallbacks(resumeTask)
        pauseTask.run()
    }

    /**
     * Always return false so touches are handled by the view under this one.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Local helper to wrap Runnable methods in gentle try/catch blocks
     */
    private inner class RetryRunnable constructor(private val block: () -> Unit) : Runnable {

        override fun run() {
            // Drops any queued copy of this task so only one retry is ever pending per task.
            removeCallbacks(this)
            try {
                block()
            } catch (e: NullPointerException) {
                // On failure, try again shortly
                postDelayed(this, DEFAULT_DELAY_MILLIS)
            }

        }
    }
}
