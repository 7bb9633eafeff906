/*
 * Builds AboutViewModel instances for Dagger. The config and analytics providers are kept from
 * construction, and each get() reads both and passes them to the view model constructor.
 */
package com.brilevan.home.about;

import com.brilevan.analytics.AnalyticsTracker;
import com.brilevan.config.AppConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutFactory implements Factory<AboutViewModel>{
  private final Provider<AppConfigs> appConfigProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AboutFactory(Provider<AppConfigs> appConfigProvider , Provider<AnalyticsTracker> analyticsProvider) {
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AboutViewModel get() {
    // Every call constructs a new view model; none is cached.
    return new com.brilevan.home.about.AboutViewModel(appConfigProvider.get(), analyticsProvider.get());
  }
}
