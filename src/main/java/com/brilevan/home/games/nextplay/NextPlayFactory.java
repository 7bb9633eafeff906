/*
 * Builds a NextPlayPresenter on demand. The three stored providers are resolved only inside get(),
 * and their results go to the presenter constructor in the order GameApi, NextPlayPicks,
 * AnalyticsTracker.
 */
package com.brilevan.home.games.nextplay;

import com.brilevan.analytics.AnalyticsTracker;
import com.brilevan.network.graphql.GameApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NextPlayFactory implements Factory {
    private final Provider<GameApi> networkProvider;
    private final Provider<NextPlayPicks> repositoryProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public NextPlayFactory(
            Provider<GameApi> networkProvider,
            Provider<NextPlayPicks> repositoryProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.networkProvider = networkProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new NextPlayPresenter(
                networkProvider.get(),
                repositoryProvider.get(),
                analyticsProvider.get()
        );
    }
}
