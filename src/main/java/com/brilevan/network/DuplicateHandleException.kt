/*
 * Raised by the response mapper for the handle_in_use error code.
 */
package com.brilevan.network

class DuplicateHandleException : ApiException()
