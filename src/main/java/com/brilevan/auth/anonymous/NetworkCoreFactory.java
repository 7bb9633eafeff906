/*
 * Builds AnonymousRegisterViewModel instances for injection. The constructor only stores three
 * providers. Each get() call resolves all three at that moment and passes them to a newly created
 * view model in the order network service, auth store delegate, analytics tracker.
 */
package com.brilevan.auth.anonymous;

import com.brilevan.analytics.AnalyticsTracker;
import com.brilevan.core.auth.AuthStoreDelegate;
import com.brilevan.network.client.ApolloNetworkService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkCoreFactory implements Factory {
    private final Provider<ApolloNetworkService> networkProvider;
    private final Provider<AuthStoreDelegate> authInfoProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public NetworkCoreFactory(
            Provider<ApolloNetworkService> networkProvider,
            Provider<AuthStoreDelegate> authInfoProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.networkProvider = networkProvider;
        this.authInfoProvider = authInfoProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new AnonymousRegisterViewModel(
                networkProvider.get(),
                authInfoProvider.get(),
                analyticsProvider.get()
        );
    }
}
