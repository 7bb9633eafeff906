/*
 * Creates a GameScoreboardViewModel from a GameApi and an OffsetApi. Both are looked up from their
 * providers when get() is called rather than when the factory is built, and every call yields a
 * new view model.
 */
package com.brilevan.home.games.scoreboard.timeline;

import com.brilevan.config.configs.offset.OffsetApi;
import com.brilevan.network.graphql.GameApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryFactory implements Factory {
    private final Provider<GameApi> networkProvider;
    private final Provider<OffsetApi> offsetApiProvider;

    public SummaryFactory(
            Provider<GameApi> networkProvider,
            Provider<OffsetApi> offsetApiProvider) {
        this.networkProvider = networkProvider;
        this.offsetApiProvider = offsetApiProvider;
    }

    @Override
    public final Object get() {
        return new GameScoreboardViewModel(
                networkProvider.get(),
                offsetApiProvider.get()
        );
    }
}
