/*
 * Pairs a response payload with whether it was served from cache.
 */
package com.brilevan.network

class ApiData<T>(val data: T, val fromCache: Boolean)
