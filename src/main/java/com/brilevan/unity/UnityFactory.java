package com.brilevan.unity;

import com.brilevan.network.graphql.GameApi;
import com.brilevan.auth.storage.SharedPrefsStore.DevProxyPreference;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnityFactory implements Factory {
    private final Provider<GameApi> networkProvider;
    private final Provider<String> stringProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<DevProxyPreference> trackerProvider;

    public UnityFactory(
            Provider<GameApi> $networkProviderProvider,
            Provider<String> $stringProvider,
            Provider<com.google.gson.Gson> $gsonProviderProvider,
            Provider<DevProxyPreference> $trackerProviderProvider) {
        this.networkProvider = $networkProviderProvider;
        this.stringProvider = $stringProvider;
        this.gsonProvider = $gsonProviderProvider;
        this.trackerProvider = $trackerProviderProvider;
    }

    @Override
    public final Object get() {
        // Builds a new GameAnimationViewModel on each call, reading all four providers then, in
        // the view model's parameter order: GameApi, String, the gson object, DevProxyPreference.
        return new GameAnimationViewModel(
                networkProvider.get(),
                stringProvider.get(),
                gsonProvider.get(),
                trackerProvider.get()
        );
    }
}
