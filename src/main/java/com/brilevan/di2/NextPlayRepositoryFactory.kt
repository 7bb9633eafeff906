/*
 * Creates a new NextPlayPicks backed by the PreferencesWrapper from its provider on each get(),
 * returning it as Any for the caller to cast.
 */
package com.brilevan.di2

import com.brilevan.core.prefs.PreferencesWrapper
import com.brilevan.home.games.nextplay.NextPlayPicks
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NextPlayRepositoryFactory(
        private val module: ServiceModule,
        private val preferencesProvider: Provider<PreferencesWrapper>
) : Factory<Any> {

    override fun get(): Any {
        val preferencesWrapper: PreferencesWrapper = preferencesProvider.get()

        return Preconditions.checkNotNull(
                NextPlayPicks(preferencesWrapper),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
