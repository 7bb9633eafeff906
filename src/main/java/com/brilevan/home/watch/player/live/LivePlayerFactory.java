/*
 * Creates a LiveStreamViewModel from a VideoStreamController and a String. Both are resolved from
 * their providers on each get() call, and every call returns a new view model.
 */
package com.brilevan.home.watch.player.live;

import com.brilevan.video.VideoStreamController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LivePlayerFactory implements Factory {
    private final Provider<VideoStreamController> videoProvider;
    /**
     * Passed to the view model as its second argument; because it is a plain String, its type does
     * not show which value was wired in.
     */
    private final Provider<String> platformUrlProvider;

    public LivePlayerFactory(
            Provider<VideoStreamController> videoProvider,
            Provider<String> platformUrlProvider) {
        this.videoProvider = videoProvider;
        this.platformUrlProvider = platformUrlProvider;
    }

    @Override
    public final Object get() {
        return new LiveStreamViewModel(
                videoProvider.get(),
                platformUrlProvider.get()
        );
    }
}
