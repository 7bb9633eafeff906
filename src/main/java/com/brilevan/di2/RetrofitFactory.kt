/*
 * Configures a Retrofit instance over the injected OkHttpClient, with an RxJava 2 call adapter so
 * service methods can return Rx types, and a Gson converter for request and response bodies.
 */
package com.brilevan.di2

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base URL is the injected platform URL, so every API created here targets that host.
 */
class RetrofitFactory(
        private val module: AuthModule,
        private val okHttpClientProvider: Provider<OkHttpClient>,
        private val platformUrlProvider: Provider<String>
) : Factory<Any> {

    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        val baseUrl = platformUrlProvider.get()

        val builder = Retrofit.Builder()
        builder.client(okHttpClient)
        val callAdapterFactory = RxJava2CallAdapterFactory.create()
        builder.addCallAdapterFactory(callAdapterFactory)
        // A new Gson is created on each call, so the converter uses Gson's default settings.
        val gson = Gson()
        val converterFactory = GsonConverterFactory.create(gson)
        builder.addConverterFactory(converterFactory)
        // baseUrl throws IllegalArgumentException for a URL whose path does not end in "/", and
        // build() throws if no base URL was set.
        builder.baseUrl(baseUrl)

        return Preconditions.checkNotNull(
                builder.build(),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
