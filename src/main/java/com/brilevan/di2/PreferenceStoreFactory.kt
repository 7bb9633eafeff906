/*
 * Wraps the injected SharedPreferences in a SharedPrefsStore. Each get call builds a new wrapper
 * around whatever preferences instance the provider returns.
 */
package com.brilevan.di2

import android.content.SharedPreferences
import com.brilevan.auth.storage.SharedPrefsStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PreferenceStoreFactory(
  private val module: AppModule,
  private val sharedPreferencesProvider: Provider<SharedPreferences>,
) : Factory<SharedPrefsStore> {
  override fun get(): SharedPrefsStore {
    val preferences: SharedPreferences = sharedPreferencesProvider.get()
    val result = SharedPrefsStore(preferences)
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
