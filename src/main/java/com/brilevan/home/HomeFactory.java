/*
 * Builds HomeViewModel instances for Dagger. The two providers are kept from construction, and
 * each get() asks both for a value and passes them to the view model constructor.
 */
package com.brilevan.home;

import com.brilevan.config.AppConfigs;
import com.brilevan.config.provider.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFactory implements Factory<HomeViewModel>{
  private final Provider<ConfigProvider> configStoreProvider;
  private final Provider<AppConfigs> appConfigProvider;

  public HomeFactory(Provider<ConfigProvider> configStoreProvider , Provider<AppConfigs> appConfigProvider) {
    this.configStoreProvider = configStoreProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call constructs a new view model; none is cached.
    return new com.brilevan.home.HomeViewModel(configStoreProvider.get(), appConfigProvider.get());
  }
}
