/*
 * Raised by the response mapper for the play_closed error code.
 */
package com.brilevan.network

class PlayClosedException : ApiException()
