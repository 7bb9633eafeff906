/*
 * Builds the OkHttp client for API calls, and every request through it passes through an
 * AuthInterceptor built from the auth store delegate and Gson. Each get() reads the three
 * providers and builds a fresh client.
 */
package com.brilevan.di2

import android.content.Context
import com.brilevan.core.auth.AuthStoreDelegate
import com.brilevan.network.AuthInterceptor
import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Protocol

class OkHttpClientFactory(
        private val module: AuthModule,
        private val contextProvider: Provider<Context>,
        private val authInfoProvider: Provider<AuthStoreDelegate>,
        private val gsonProvider: Provider<Gson>
) : Factory<Any> {

    override fun get(): Any {
        val context: Context = contextProvider.get()
        val authInfo: AuthStoreDelegate = authInfoProvider.get()
        val gson: Gson = gsonProvider.get()

        return Preconditions.checkNotNull(
                okHttpClient(context, authInfo, gson),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    /**
     * Each 10-second timeout (connect, read and write) fails a stalled call.
     * retryOnConnectionFailure lets OkHttp retry on another route. The protocol list holds only
     * HTTP/1.1, so HTTP/2 is never negotiated, and the 1-second ping interval then affects only
     * web sockets.
     */
    private fun okHttpClient(context: Context, authInfo: AuthStoreDelegate, gson: Gson): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .pingInterval(1, TimeUnit.SECONDS)
                .protocols(Arrays.asList(Protocol.HTTP_1_1))
                .addInterceptor(AuthInterceptor(authInfo, gson))

        // Now that we're all setup, create the client and return it.
        return builder.build()
    }
}
