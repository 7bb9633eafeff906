/*
 * Builds and loads a fresh ResultLoader whenever updateArg gets a new argument; refresh
 * force-loads the current loader, or only logs before one exists.
 */
package com.brilevan.core.ui.lcer

import com.brilevan.core.ui.lcer.loader.ResultLoader
import timber.log.Timber

abstract class LcerViewModel<ARG : Any, RES> : LcerViewModel2<RES>() {
    private var lastArg: ARG? = null

    protected var lcer: ResultLoader<RES>? = null

    val hasLcer: Boolean get() = lcer != null

    final override fun refresh() {
        lcer?.load(true) ?: Timber.e(IllegalStateException(), "tried to refresh not initialized lcer")
    }

    fun updateArg(arg: ARG): Boolean {
        // An equal argument keeps the existing loader and returns true.
        if (arg == lastArg) {
            return true
        }
        lcer = createLcer(arg).also { it.load(false) }
        lastArg = arg
        return false
    }

    protected abstract fun createLcer(arg: ARG): ResultLoader<RES>
}
