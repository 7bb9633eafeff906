/*
 * Result variant that carries no data; onSuccess skips it.
 */
package com.brilevan.core.result

class ResultEmpty<T> : Result<T>()
