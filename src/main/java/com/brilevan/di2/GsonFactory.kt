/*
 * Provides a Gson instance with default settings and creates a new one on each get call. No type
 * adapters or naming policies are registered.
 */
package com.brilevan.di2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions

class GsonFactory(
  private val module: AppModule,
) : Factory<Gson> {
  override fun get(): Gson {
    val result = GsonBuilder().create()
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
