package com.brilevan.core.ui

import timber.log.Timber

internal object ErrorLogger2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Passes every throwable to Timber.e.
        Timber.e(p1)
    }
}
