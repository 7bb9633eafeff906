package com.brilevan.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlatformApiUrlFactory(
  private val module: ApolloCacheModule,
  private val platformApiHostProvider: Provider<String>,
  private val platformApiProtoProvider: Provider<String>,
) : Factory<String> {
  override fun get(): String {
    val platformApiHost: String = platformApiHostProvider.get()
    val platformApiProto: String = platformApiProtoProvider.get()
    // The host must carry no scheme of its own, or the result holds two.
    val result = "$platformApiProto://$platformApiHost"
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
