/*
 * Implements AuthStore by forwarding each of its four calls unchanged to the store passed to the
 * constructor, so it adds no behaviour of its own.
 */
package com.brilevan.core.auth

import io.reactivex.Observable

class AuthStoreDelegate(private val authStore: AuthStore) : AuthStore {

    override fun observeAuthChanges(): Observable<Unit> = authStore.observeAuthChanges()

    override fun setToken(token: String) = authStore.setToken(token)

    override fun getToken(): String = authStore.getToken()

    override fun clear() = authStore.clear()
}
