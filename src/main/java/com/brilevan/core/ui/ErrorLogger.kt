package com.brilevan.core.ui

import b.a.a_2

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Passes every throwable to a_2.d.
        a_2.d(p1)
    }
}
