/*
 * Holds a value derived from another LiveData: it starts at the initial value and, while it is
 * observed, replaces that value with the functor applied to each source emission.
 */
package com.brilevan.core.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MappedLiveData<T, S>(source: LiveData<S>, initialValue: T, private val functor: (S) -> T) : MediatorLiveData<T>() {
    init {
        value = initialValue

        addSource(source) { value = functor(it) }
    }

    companion object Factory {
        // Mirrors the source unchanged, starting from the given initial value.
        internal fun <T> create(source: LiveData<T>, initialValue: T): MappedLiveData<T, T> {
            return MappedLiveData(source, initialValue) { it }
        }
    }
}
