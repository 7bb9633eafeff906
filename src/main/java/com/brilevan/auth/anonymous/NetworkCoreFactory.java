package com.brilevan.auth.anonymous;

import com.brilevan.analytics.AnalyticsTracker;
import com.brilevan.core.auth.AuthStoreDelegate;
import com.brilevan.network.client.ApolloNetworkService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkCoreFactory implements Factory {
    private final Provider<ApolloNetworkService> networkProvider;
    private final Provider<AuthStoreDelegate> coreProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public NetworkCoreFactory(
            Provider<ApolloNetworkService> $networkProviderProvider,
            Provider<AuthStoreDelegate> $coreProviderProvider,
            Provider<AnalyticsTracker> $analyticsProviderProvider) {
        this.networkProvider = $networkProviderProvider;
        this.coreProvider = $coreProviderProvider;
        this.analyticsProvider = $analyticsProviderProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a new AnonymousRegisterViewModel. The constructor only stores
        // providers, so the network service, auth store and tracker are resolved here, once per
        // view model.
        return new AnonymousRegisterViewModel(
                networkProvider.get(),
                coreProvider.get(),
                analyticsProvider.get()
        );
    }
}
