/*
 * Provides the Android Context by returning the injected Application itself, so consumers get the
 * application-wide context.
 */
package com.brilevan.di2

import android.app.Application
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ApplicationContextFactory(
  private val module: AppModule,
  private val applicationProvider: Provider<Application>,
) : Factory<Context> {
  override fun get(): Context {
    val application: Application = applicationProvider.get()
    // Application extends Context, so this assignment is a plain upcast with no conversion.
    val result: Context = application
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
