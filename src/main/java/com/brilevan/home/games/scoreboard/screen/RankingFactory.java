/*
 * Holds a single GameApi provider; each get() resolves it and hands the result to a newly created
 * ScoreboardFactory instance.
 */
package com.brilevan.home.games.scoreboard.screen;

import com.brilevan.network.graphql.GameApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingFactory implements Factory {
    private final Provider<GameApi> networkProvider;

    public RankingFactory(
            Provider<GameApi> $networkProviderProvider) {
        this.networkProvider = $networkProviderProvider;
    }

    @Override
    public final Object get() {
        return new ScoreboardFactory(
                networkProvider.get()
        );
    }
}
