/*
 * Turns raw touch events on a view into tap counts, using the platform's tap, double-tap and
 * long-press timeouts and slop distances. A single-pointer down arms a tap, and early movement or
 * a multi-pointer down disarms it. An up that comes soon enough counts as a tap, which either
 * extends the run or restarts it at 1, and each tap schedules a delayed callback.
 */
package com.brilevan.core.ui

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

// Counts consecutive taps; the callback fires after each tap with the running count
// and whether no further tap followed within the double-tap timeout.
class DoubleTapDetector(view: View, private val callback: (clickCount: Int, doubleTapCompleted: Boolean) -> Unit) {

    private val handler = Handler()

    private val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout().toLong()
    private val tapTimeout = ViewConfiguration.getTapTimeout().toLong()
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    private val viewConfiguration = ViewConfiguration.get(view.context)

    private val lastDownEvent = Event()
    private val lastTapEvent = Event()

    private var clickCount = 0

    init {
        // Returning true consumes every event, so the view's own click and long-click handling
        // never sees these touches.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (event.pointerCount == 1) {
                        lastDownEvent.update(event)
                    } else {
                        // Time 0 marks the pending down as disarmed, and the up handler then does
                        // not count it as a tap.
                        lastDownEvent.time = 0L
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (event.eventTime - event.downTime < tapTimeout &&
                        abs(event.x - lastDownEvent.x) > viewConfiguration.scaledTouchSlop &&
                        abs(event.y - lastDownEvent.y) > viewConfiguration.scaledTouchSlop) {
                        lastDownEvent.time = 0L
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (lastDownEvent.time > 0 && event.eventTime - event.downTime < longPressTimeout) {
                        // A lastTapEvent time of 0 means there was no earlier tap, so the first
                        // tap can never count as a second.
                        val isSecondTap = lastTapEvent.time > 0 && event.eventTime - lastTapEvent.time < doubleTapTimeout
                        val isWithinSlop = abs(event.x - lastTapEvent.x) < viewConfiguration.scaledDoubleTapSlop &&
                                abs(event.y - lastTapEvent.y) < viewConfiguration.scaledDoubleTapSlop

                        clickCount = if (isSecondTap && isWithinSlop) {
                            clickCount + 1
                        } else {
                            1
                        }

                        lastTapEvent.update(event)

                        // Captures the count at posting time: with a 300 ms timeout, taps at 0 and
                        // 200 ms yield callback(1, false) at 300 ms, since the field is already 2,
                        // then callback(2, true) at 500 ms.
                        val clickCount = clickCount
                        handler.postDelayed({ callback(clickCount, clickCount == this.clickCount) }, doubleTapTimeout)
                    }
                }
            }
            true
        }
    }

    private data class Event(var time: Long = 0L, var x: Float = 0f, var y: Float = 0f) {

        fun update(motionEvent: MotionEvent) {
            time = motionEvent.eventTime

            x = motionEvent.x
            y = motionEvent.y
        }
    }
}
