package com.brilevan.di2

import com.brilevan.config.configs.offset.OffsetApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The API interface is created from whatever Retrofit instance is provided, so it shares that base
 * URL and client.
 */
class ScoreboardApiFactory(
        private val module: AuthModule,
        private val retrofitProvider: Provider<Retrofit>
) : Factory<Any> {

    override fun get(): Any {
        val retrofit: Retrofit = retrofitProvider.get()

        return Preconditions.checkNotNull(
                scoreboardApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    /**
     * Creates the scoreboard API implementation backed by the given retrofit instance.
     * @param retrofit
     * @return the scoreboard API
     */
    fun scoreboardApi(retrofit: Retrofit): OffsetApi {
        // Retrofit.create throws if OffsetApi is not a valid service interface.
        return retrofit.create(OffsetApi::class.java)
    }
}
