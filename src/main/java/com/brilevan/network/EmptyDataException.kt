/*
 * ApiException subtype with the default code and message.
 */
package com.brilevan.network

class EmptyDataException : ApiException()
