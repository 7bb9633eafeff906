/*
 * Raised by the response mapper for the email_address_invalid error code.
 */
package com.brilevan.network

class InvalidEmailException : ApiException()
