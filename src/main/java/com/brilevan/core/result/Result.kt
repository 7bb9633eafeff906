package com.brilevan.core.result

/**
 * Closed set of outcomes: success with data, error with a throwable, or empty.
 */
sealed class Result<out T>
