package com.brilevan.home.home;

import com.brilevan.base.ScheduleSource;
import com.brilevan.config.AppConfigs;
import com.brilevan.video.streamer.DownloadTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeFactory implements Factory {
    private final Provider<ScheduleSource> repositoryProvider;
    private final Provider<DownloadTracker> videoStreamerProvider;
    private final Provider<AppConfigs> configProvider;

    public HomeFactory(
            Provider<ScheduleSource> repositoryProvider,
            Provider<DownloadTracker> videoStreamerProvider,
            Provider<AppConfigs> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.videoStreamerProvider = videoStreamerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Providers are only stored by the constructor and read here, so each new
        // HomeGamesViewModel gets what they return at call time. Argument order must match the
        // view model's constructor.
        return new HomeGamesViewModel(
                repositoryProvider.get(),
                videoStreamerProvider.get(),
                configProvider.get()
        );
    }
}
