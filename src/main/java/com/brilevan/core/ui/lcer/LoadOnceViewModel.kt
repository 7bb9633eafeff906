package com.brilevan.core.ui.lcer

import com.brilevan.core.ui.lcer.loader.ResultLoader

/**
 * A LCER ViewModel that holds only one [ResultLoader] intended to
 * fetch the data T, which is loaded only **once** unless refreshed.
 */
abstract class LoadOnceViewModel<T> : LcerViewModel2<T>() {

    /**
     * Set by both startLoad and refresh, so a later startLoad never reloads after a refresh.
     */
    private var loaded = false

    protected abstract fun getLoader(): ResultLoader<T>

    /**
     * Starts loading data only if data has never been
     * loaded at all before.
     */
    fun startLoad(): Boolean {
        if (loaded) {
            return false
        }
        getLoader().load(false)
        loaded = true
        return true
    }

    /**
     * Refreshes with new data regardless of
     * if data has already been loaded or not before.
     */
    final override fun refresh() {
        // Marking as loaded first stops a later startLoad from firing a second, non-refresh load.
        loaded = true
        getLoader().load(true)
    }
}
