package com.brilevan.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Builds the image proxy base URL with the platform's protocol.
 */
class ImageProxyUrlFactory(
  private val module: ApolloCacheModule,
  private val imageProxyHostProvider: Provider<String>,
  private val imageProxyProtoProvider: Provider<String>,
) : Factory<String> {
  override fun get(): String {
    val imageProxyHost: String = imageProxyHostProvider.get()
    // The host is read before the protocol. The result has no trailing slash or path.
    val result = "${imageProxyProtoProvider.get()}://$imageProxyHost"
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
