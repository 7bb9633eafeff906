/*
 * Declares token storage with set, read and clear operations, plus a stream of auth change events.
 */
package com.brilevan.core.auth

import io.reactivex.Observable

interface AuthStore {

    fun observeAuthChanges(): Observable<Unit>

    fun setToken(token: String)

    fun getToken(): String

    fun clear()
}
