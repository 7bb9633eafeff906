/*
 * Result variant holding the Throwable of a failed operation; onSuccess ignores it.
 */
package com.brilevan.core.result

data class ResultError<T>(val error: Throwable) : Result<T>()
