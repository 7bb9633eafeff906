package com.brilevan.util.latest

import java.util.Date

@Suppress("ConvertSecondaryConstructorToPrimary")
class TimeGatedSetter<T : Any> constructor(private val consumer: (T) -> Unit) {

    private var latestTime: Long = 0

    /**
     * Set the value of this gate but only apply it if its time stamp is at or above the previous
     * highest time stamp.
     * @param value Value to be gated
     * @param time Time stamp of this value
     */
    fun accept(value: T, time: Date) {
        // Equal time stamps pass; an older time stamp is dropped. The initial 0 rejects only dates
        // before the epoch.
        if (latestTime <= time.time) {
            latestTime = time.time
            consumer(value)
        }
    }
}
