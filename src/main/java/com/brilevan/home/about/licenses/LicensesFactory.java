/*
 * Builds LicensesViewModel instances for Dagger. The Application and Gson providers are kept from
 * construction, and each get() reads both and passes them to the view model constructor.
 */
package com.brilevan.home.about.licenses;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicensesFactory implements Factory<LicensesViewModel>{
  private final Provider<Application> applicationProvider;
  private final Provider<Gson> gsonProvider;

  public LicensesFactory(Provider<Application> applicationProvider , Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LicensesViewModel get() {
    // Every call constructs a new view model; none is cached.
    return new com.brilevan.home.about.licenses.LicensesViewModel(applicationProvider.get(), gsonProvider.get());
  }
}
