/*
 * Produces ProfileViewModel instances. The GameApi, AuthStoreDelegate and AnalyticsTracker
 * providers are stored at construction. Each is resolved once per get() call, in the order the
 * view model's constructor takes them, and each call returns a new view model.
 */
package com.brilevan.home.profile;

import com.brilevan.analytics.AnalyticsTracker;
import com.brilevan.core.auth.AuthStoreDelegate;
import com.brilevan.network.graphql.GameApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFactory implements Factory {
    private final Provider<GameApi> networkProvider;
    private final Provider<AuthStoreDelegate> authInfoProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public ProfileFactory(
            Provider<GameApi> networkProvider,
            Provider<AuthStoreDelegate> authInfoProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.networkProvider = networkProvider;
        this.authInfoProvider = authInfoProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new ProfileViewModel(
                networkProvider.get(),
                authInfoProvider.get(),
                analyticsProvider.get()
        );
    }
}
