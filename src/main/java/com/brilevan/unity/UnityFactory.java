/*
 * Builds a GameAnimationViewModel from four providers: a GameApi, a String, a Gson instance and a
 * DevProxyPreference. The providers are stored at construction and resolved together inside get().
 * Each call therefore produces a new view model from whatever the providers return at that moment,
 * passed in the same order as the constructor fields.
 */
package com.brilevan.unity;

import com.brilevan.network.graphql.GameApi;
import com.brilevan.auth.storage.SharedPrefsStore.DevProxyPreference;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnityFactory implements Factory {
    private final Provider<GameApi> networkProvider;
    /**
     * The only String dependency here; its position as the second constructor argument is what
     * routes it into the view model.
     */
    private final Provider<String> webSocketUrlProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<DevProxyPreference> devProxyPreferenceProvider;

    public UnityFactory(
            Provider<GameApi> networkProvider,
            Provider<String> webSocketUrlProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<DevProxyPreference> devProxyPreferenceProvider) {
        this.networkProvider = networkProvider;
        this.webSocketUrlProvider = webSocketUrlProvider;
        this.gsonProvider = gsonProvider;
        this.devProxyPreferenceProvider = devProxyPreferenceProvider;
    }

    @Override
    public final Object get() {
        return new GameAnimationViewModel(
                networkProvider.get(),
                webSocketUrlProvider.get(),
                gsonProvider.get(),
                devProxyPreferenceProvider.get()
        );
    }
}
