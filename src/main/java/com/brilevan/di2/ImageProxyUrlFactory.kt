package com.brilevan.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Builds the image proxy base URL; the scheme is always https regardless of any protocol setting.
 */
class ImageProxyUrlFactory(
  private val module: ApolloCacheModule,
  private val imageProxyHostProvider: Provider<String>,
) : Factory<String> {
  override fun get(): String {
    val imageProxyHost: String = imageProxyHostProvider.get()
    val result = "https://$imageProxyHost"
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
