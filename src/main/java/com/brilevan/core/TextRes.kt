/*
 * Sealed text source that is a literal string, a string resource id or a Context-based generator,
 * turned into a String later by Context.resolve. The subclass constructors are internal, so
 * outside the module values come from the factory.
 */
package com.brilevan.core

import android.content.Context

sealed class TextRes {
    /**
     * The factory builds only Str and Complex; no method here creates an Id.
     */
    companion object Factory {
        fun ofString(value: String): TextRes = Str(value)

        fun ofGenerator(generator: Context.() -> String): TextRes = Complex(generator)
    }

    data class Str internal constructor(val value: String) : TextRes() {
        override fun toString(): String = "Str(value=$value)"
    }

    data class Id internal constructor(val value: Int) : TextRes() {
        override fun toString(): String = "Id(value=$value)"
    }

    data class Complex internal constructor(val generator: (Context) -> String) : TextRes() {
        override fun toString(): String = "Complex(generator=$generator)"
    }
}
