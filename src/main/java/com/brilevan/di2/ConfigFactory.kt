/*
 * Provides AppConfigs by wrapping the ConfigProvider taken from the injected provider.
 */
package com.brilevan.di2

import com.brilevan.config.AppConfigs
import com.brilevan.config.provider.ConfigProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ConfigFactory(
  private val module: AppModule,
  private val configProvider: Provider<ConfigProvider>,
) : Factory<AppConfigs> {
  override fun get(): AppConfigs {
    val provider: ConfigProvider = configProvider.get()
    // Each get call constructs a new AppConfigs, so any sharing depends on the component's
    // scoping.
    val result = AppConfigs(provider)
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
