/*
 * ViewModel base that disposes all subscriptions added to disposables once the ViewModel is
 * cleared.
 */
package com.brilevan.core.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }
}
