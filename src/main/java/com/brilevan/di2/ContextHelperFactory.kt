/*
 * Binds the AnalyticsTracker interface to a Firebase-backed implementation built from the injected
 * Context.
 */
package com.brilevan.di2

import android.content.Context
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.analytics.FirebaseAnalyticsTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Supplies the analytics tracker, creating a new FirebaseAnalyticsTracker per call from the injected
 * context.
 */
class ContextHelperFactory(
  private val module: AppModule,
  private val contextProvider: Provider<Context>,
) : Factory<AnalyticsTracker> {
  override fun get(): AnalyticsTracker {
    val context: Context = contextProvider.get()
    // The result is typed as the interface, so only AnalyticsTracker members are exposed through
    // this binding.
    val result: AnalyticsTracker = FirebaseAnalyticsTracker(context)
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
