/*
 * Declares an Exception subclass with no message or cause, which records the call stack where it
 * is created.
 */
package com.brilevan.util.extensions

class CallstackException : Exception()
