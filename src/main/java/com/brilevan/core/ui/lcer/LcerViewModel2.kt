/*
 * Results flow through a MediatorLiveData that the fragment observes, and subclasses decide how
 * refresh reloads them.
 */
package com.brilevan.core.ui.lcer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.brilevan.core.result.Result
import com.brilevan.core.result.onSuccess
import com.brilevan.core.ui.BaseViewModel

abstract class LcerViewModel2<T> : BaseViewModel() {

    val results = MediatorLiveData<Result<T>>()

    /**
     * LcerFragment sets this as the view's refresh listener.
     */
    abstract fun refresh()

    internal class ResultObserver<T>(private val callback: (T) -> Unit) : Observer<Result<T>> {
        // Only the data of a successful result reaches callback.
        override fun onChanged(t: Result<T>) {
            t.onSuccess { callback(it) }
        }
    }
}
