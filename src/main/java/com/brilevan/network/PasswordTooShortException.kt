/*
 * Raised by the response mapper for the password_too_short error code.
 */
package com.brilevan.network

class PasswordTooShortException : ApiException()
