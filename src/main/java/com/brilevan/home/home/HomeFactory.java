/*
 * Supplies HomeGamesViewModel instances for injection. The constructor keeps three providers
 * without resolving them. get() resolves the schedule source, download tracker and app configs in
 * that order and passes them to a new view model, so any change to the view model's constructor
 * parameters must be mirrored here.
 */
package com.brilevan.home.home;

import com.brilevan.base.ScheduleSource;
import com.brilevan.config.AppConfigs;
import com.brilevan.video.streamer.DownloadTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeFactory implements Factory {
    private final Provider<ScheduleSource> scheduleSourceProvider;
    private final Provider<DownloadTracker> downloadTrackerProvider;
    private final Provider<AppConfigs> configProvider;

    public HomeFactory(
            Provider<ScheduleSource> scheduleSourceProvider,
            Provider<DownloadTracker> downloadTrackerProvider,
            Provider<AppConfigs> configProvider) {
        this.scheduleSourceProvider = scheduleSourceProvider;
        this.downloadTrackerProvider = downloadTrackerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new HomeGamesViewModel(
                scheduleSourceProvider.get(),
                downloadTrackerProvider.get(),
                configProvider.get()
        );
    }
}
