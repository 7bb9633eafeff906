package com.brilevan.core.livedata

// Wraps a value that may be consumed only once; later reads return null.
class SingleEvent<out T>(@get:JvmName("peekContent") val content: T) {
    var handled = false
        private set

    fun getContent(): T? {
        if (handled) {
            return null
        }
        // Marks the event consumed before returning, so only the first caller ever receives the
        // value.
        handled = true
        return content
    }
}
