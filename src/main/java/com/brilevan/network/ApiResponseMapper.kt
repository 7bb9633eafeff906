/*
 * Turns an Apollo GraphQL response into a one-item Observable of ApiData, or into an error
 * Observable when data is missing or an error is present. The error code comes from the first
 * error's extensions map; validation errors are unwrapped to their first issue. toException then
 * maps that code to a specific ApiException subtype.
 */
package com.brilevan.network

import com.apollographql.apollo.api.Response
import io.reactivex.Observable

fun <T> Response<T>.toObservable(): Observable<ApiData<T>> {
    val data = data()
    // Data is checked before errors, so a response with errors and no data yields a plain
    // ApiException and the server's error details are not read.
    if (data == null) {
        return Observable.error(ApiException())
    }
    // Only the first error is inspected; any later errors are ignored.
    val err = errors().getOrNull(0)
    if (err != null) {
        val map = err.customAttributes()["extensions"] as? Map<String, Any?>
        if (map == null) {
            return Observable.error(ApiException(err.message()))
        }
        // A missing code key becomes the string "null" through toString, which lands in the
        // generic ApiException branch.
        val code = map["code"].toString()
        val errorException =
                if ("validation_error" == code) {
                    val issues = map["issues"] as? List<Any?>
                    val firstIssue = issues?.first() as? Map<String, Any?>
                    // Example: issues [{code: "password_too_short"}] gives
                    // PasswordTooShortException; missing issues or a first issue that is not a map
                    // falls back to ApiValidationError.
                    firstIssue?.let { toException(it["code"].toString(), it["message"].toString()) } ?: ApiValidationError()
                } else {
                    toException(code, map["message"].toString())
                }
        return Observable.error(errorException)
    }
    // fromCache() tells whether Apollo served this response from its cache.
    return Observable.just(ApiData(data, fromCache()))
}

/**
 * Known codes map to dedicated types that carry the default message; an unknown code keeps both
 * its code and the server message in a plain ApiException.
 */
private fun toException(errorCode: String, message: String): Throwable {
    return when (errorCode) {
        "email_address_invalid" -> InvalidEmailException()
        "password_too_short" -> PasswordTooShortException()
        "handle_in_use" -> DuplicateHandleException()
        "incorrect_code" -> InvalidCodeException()
        "invalid_credentials" -> InvalidCredentialsException()
        "play_closed" -> PlayClosedException()
        else -> ApiException(code= errorCode, message = message)
    }
}
