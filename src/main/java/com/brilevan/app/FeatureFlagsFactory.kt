/*
 * Factory that builds a new FeatureFlags on each get call, taking the video flag from the
 * AppConfigs the provider returns at that moment.
 */
package com.brilevan.app

import com.brilevan.base.ScheduleSource
import com.brilevan.config.AppConfigs
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FeatureFlagsFactory  (
    private val module: AppModule,
    private val appConfigProvider: Provider<AppConfigs>
) : Factory<ScheduleSource> {

    override fun get(): ScheduleSource {
        // The config is read per call, so only flags built after a config change see the new
        // value.
        val appConfig = appConfigProvider.get()
        return Preconditions.checkNotNull(
            FeatureFlags(appConfig.uiConfig.enableLiveVideoPlayer),
            "Cannot return null from a non-@Nullable @Provides method")
    }

}
