/*
 * Raised by the response mapper for the invalid_credentials error code.
 */
package com.brilevan.network

class InvalidCredentialsException : ApiException()
