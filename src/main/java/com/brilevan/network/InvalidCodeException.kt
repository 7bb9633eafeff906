/*
 * Raised by the response mapper for the incorrect_code error code.
 */
package com.brilevan.network

class InvalidCodeException : ApiException()
