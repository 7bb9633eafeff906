/*
 * Raised when a validation_error response has no usable first issue.
 */
package com.brilevan.network

class ApiValidationError : ApiException()
