package com.brilevan.core.ui.lcer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.brilevan.core.result.Result
import com.brilevan.core.result.handle
import com.brilevan.core.ui.BaseViewModel

/**
 * Holds results as a MediatorLiveData so subclasses can merge loader results into it.
 */
abstract class LcerViewModel2<T> : BaseViewModel() {

    val results = MediatorLiveData<Result<T>>()

    abstract fun refresh()

    internal class ResultObserver(private val callback: (Result<*>) -> Unit) : Observer<Result<*>> {
        // handle dispatches on the result type, passing the result on to callback.
        override fun onChanged(t: Result<*>) {
            handle(t) { callback(this) }
        }
    }
}
