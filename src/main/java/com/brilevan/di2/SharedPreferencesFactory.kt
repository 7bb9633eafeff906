/*
 * Opens the private SharedPreferences file named by the injected string, using the context from
 * its provider; within a process, repeated calls with the same name return the same instance.
 */
package com.brilevan.di2

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SharedPreferencesFactory(
        private val module: PreferencesModule,
        private val contextProvider: Provider<Context>,
        private val fileNameProvider: Provider<String>
) : Factory<Any> {

    override fun get(): Any {
        val context: Context = contextProvider.get()
        val preferenceName: String = fileNameProvider.get()

        // MODE_PRIVATE restricts the file to this app's user ID.
        return Preconditions.checkNotNull<SharedPreferences>(
                context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
