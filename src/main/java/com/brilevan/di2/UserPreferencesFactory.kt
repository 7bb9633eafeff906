/*
 * Wraps the provided SharedPreferences in a new PreferencesWrapper on each get(); StoreFactory and
 * NextPlayRepositoryFactory take this type as input. The result is typed Any.
 */
package com.brilevan.di2

import android.content.SharedPreferences
import com.brilevan.core.prefs.PreferencesWrapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UserPreferencesFactory(
        private val module: PreferencesModule,
        private val sharedPreferencesProvider: Provider<SharedPreferences>
) : Factory<Any> {

    override fun get(): Any {
        val sharedPreferences: SharedPreferences = sharedPreferencesProvider.get()

        return Preconditions.checkNotNull(
                PreferencesWrapper(sharedPreferences),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
