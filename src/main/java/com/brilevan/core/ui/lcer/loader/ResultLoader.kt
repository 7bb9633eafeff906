package com.brilevan.core.ui.lcer.loader

import androidx.lifecycle.MutableLiveData
import com.brilevan.core.result.Result
import com.brilevan.core.ui.extensions.postLoading

/**
 * Simple result fetcher. Given a [result] to hold updates,
 * posts a loading state onto it and then lets [fetch] load the data T.
 */
abstract class ResultLoader<T>(val result: MutableLiveData<Result<T>>) {

    protected abstract fun fetch(refresh: Boolean)

    /**
     * Loading is posted before fetch so observers see the loading state first; postLoading may run
     * off the main thread.
     */
    fun load(refresh: Boolean) {
        result.postLoading()
        fetch(refresh)
    }
}
