/*
 * Hands LoadOnceViewModel a fixed ResultLoader built on results whose fetch does nothing, and
 * getLoader is final so subclasses keep it.
 */
package com.brilevan.core.ui.lcer

import com.brilevan.core.ui.lcer.loader.ResultLoader

open class LcerLiveViewModel<T> : LoadOnceViewModel<T>() {
    private val lcer = object : ResultLoader<T>(results) {
        override fun fetch(forceUpdate: Boolean) {
            // Intentionally does nothing
        }
    }

    final override fun getLoader(): ResultLoader<T> = lcer
}
