/*
 * Exception that carries only a message, used to report message-only logs.
 */
package com.brilevan.base

class MessageException(message: String) : Exception(message)
