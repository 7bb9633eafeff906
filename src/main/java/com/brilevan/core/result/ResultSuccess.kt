/*
 * Result variant holding non-null data, the only variant whose data onSuccess passes to its block.
 */
package com.brilevan.core.result

data class ResultSuccess<T : Any>(val data: T) : Result<T>()
