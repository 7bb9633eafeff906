/*
 * Runs real OkHttp calls through AuthInterceptor against a MockWebServer, with an in-memory
 * AuthStore wrapped in AuthStoreDelegate. One test checks that the stored token is sent and that
 * an HTTP 401 empties the store and emits one logout. The other checks that a successful JSON body
 * carrying the authorization_error code also empties the token, while the caller still reads the
 * body in full.
 */
package com.brilevan.network

import com.brilevan.core.auth.AuthStore
import com.brilevan.core.auth.AuthStoreDelegate
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthInterceptorTest {

    private val server = MockWebServer()
    /**
     * Its clear empties the token and emits on logouts, so each clear shows up as one auth change
     * to observers.
     */
    private val store = object : AuthStore {
        var stored = "secret"
        val logouts = PublishSubject.create<Unit>()
        override fun observeAuthChanges(): Observable<Unit> = logouts
        override fun setToken(token: String) { stored = token }
        override fun getToken() = stored
        override fun clear() { stored = ""; logouts.onNext(Unit) }
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(AuthStoreDelegate(store), Gson()))
        .build()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call runs synchronously through the interceptor and returns the final response.
     */
    private fun call() = client.newCall(Request.Builder().url(server.url("/v1/graphql")).build()).execute()

    @Test
    fun requestCarriesTheTokenAndA401ClearsIt() {
        server.enqueue(MockResponse().setResponseCode(401))
        // The observer subscribes before the call, so the emission from clear during the 401 is
        // recorded.
        val logouts = store.logouts.test()

        assertEquals(401, call().code())

        // The header is the word token, a space, then the stored value.
        assertEquals("token secret", server.takeRequest().getHeader("Authorization"))
        assertEquals("", store.stored)
        logouts.assertValueCount(1)
    }

    @Test
    fun authorizationErrorCodeInTheBodyClearsTheTokenAndKeepsTheBody() {
        val body = """{"errors":[{"extensions":{"code":"authorization_error"}}]}"""
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))

        // The body read after the interceptor inspected it must still equal the whole payload, so
        // the inspection cannot consume it.
        assertEquals(body, call().body()!!.string())

        assertEquals("", store.stored)
    }
}
