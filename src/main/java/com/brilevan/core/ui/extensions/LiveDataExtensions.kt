/*
 * Adds observe variants that reject a Fragment as lifecycle owner and filter what reaches the
 * callback: only non-null values, only unhandled one-time events, or only values differing from
 * the last one seen. It also posts loading, success and error states into a MutableLiveData of
 * Result.
 */
package com.brilevan.core.ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.result.Result
import com.brilevan.core.result.ResultEmpty
import com.brilevan.core.result.ResultError
import com.brilevan.core.result.ResultSuccess

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, callback: (data: T) -> Unit) {
    throwExceptionIfLifecycleOwnerIsFragment(owner)
    this.observe(owner, object : Observer<T> {
        override fun onChanged(data: T?) {
            // Null values are dropped silently.
            data?.let(callback)
        }
    })
}

fun <L : SingleEvent<T>, T> LiveData<L>.observeEvent(owner: LifecycleOwner, callback: (data: T) -> Unit) {
    throwExceptionIfLifecycleOwnerIsFragment(owner)
    this.observe(owner, object : Observer<L> {
        override fun onChanged(data: L?) {
            // Events already marked handled are skipped; the content is asserted non-null, so null
            // content throws.
            if (null != data && !data.handled) {
                callback(data.getContent()!!)
            }
        }
    })
}

fun <T> LiveData<T>.observeDistinct(owner: LifecycleOwner, callback: (data: T) -> Unit) {
    throwExceptionIfLifecycleOwnerIsFragment(owner)
    this.observe(owner, object : Observer<T> {
        // Each registration holds its own last value, and the first non-null value always passes
        // because lastValue starts as null.
        private var lastValue: T? = null

        override fun onChanged(data: T?) {
            if (null == data) {
                throw RuntimeException("nulls not allowed in LiveData observers")
            } else if (data != lastValue) {
                lastValue = data
                callback(data)
            }
        }
    })
}

/**
 * postValue hands the value to the main thread, so this can be called from any thread; if several
 * values are posted before delivery, only the last arrives.
 */
fun <T> MutableLiveData<Result<T>>.postLoading() {
    this.postValue(ResultEmpty())
}

fun <T : Any> MutableLiveData<Result<T>>.postSuccess(result: T) {
    this.postValue(ResultSuccess(result))
}

fun <T> MutableLiveData<Result<T>>.postError(err: Throwable) {
    this.postValue(ResultError(err))
}

/**
 * Rejects a Fragment as lifecycle owner; observers must be registered on the fragment's view instead.
 */
private fun throwExceptionIfLifecycleOwnerIsFragment(lifecycleOwner: LifecycleOwner) {
    if (lifecycleOwner is Fragment) {
        throw RuntimeException("Make sure you observe on fragment's view")
    }
}
