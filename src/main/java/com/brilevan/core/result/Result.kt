package com.brilevan.core.result

/**
 * Closed set of outcomes: success with data, error with a throwable, or empty.
 */
sealed class Result<out T>

/**
 * Runs the block with the data of a successful result; empty and error results are passed over.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit) {
    if (this is ResultSuccess<*>) block(data as T)
}
