/*
 * Base runtime exception for API failures, carrying a nullable error code.
 */
package com.brilevan.network

open class ApiException(
    val code: String? = "error_unknown",
    message: String = "There was some error",
    cause: Throwable = RuntimeException()
) : RuntimeException(message, cause)
