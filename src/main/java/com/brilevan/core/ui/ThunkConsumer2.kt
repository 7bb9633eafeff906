package com.brilevan.core.ui

internal class ThunkConsumer2(private val callback: () -> Unit) : (Any?) -> Unit {
    /**
     * Ignores its argument and only runs the callback.
     */
    override fun invoke(p1: Any?) = callback()
}
