/*
 * Constructs SharedPrefsStore.SecureStorageFlagPreference around a SharedPrefsStore taken from the
 * injected provider. The store binding must therefore be resolvable in the graph before this one
 * can be provided.
 */
package com.brilevan.di2

import com.brilevan.auth.storage.SharedPrefsStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PreferencesEditorFactory(
  private val module: AppModule,
  private val preferencesProvider: Provider<SharedPrefsStore>,
) : Factory<SharedPrefsStore.SecureStorageFlagPreference> {
  override fun get(): SharedPrefsStore.SecureStorageFlagPreference {
    val preferences: SharedPrefsStore = preferencesProvider.get()
    val result = SharedPrefsStore.SecureStorageFlagPreference(preferences)
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
