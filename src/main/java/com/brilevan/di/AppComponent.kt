package com.brilevan.di

import android.app.Application
import com.brilevan.core.AAFApplication
import com.brilevan.core.di.glide.AAFGlideModule
import com.brilevan.video.streamer.VideoDownloadService
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    DaggerLiveModule::class
])
/**
 * Members injection for the application comes from AndroidInjector; the two extra methods cover
 * types the graph cannot construct itself.
 */
interface AppComponent : AndroidInjector<AAFApplication> {

    fun injectVideoDownloadService(service: VideoDownloadService)
    fun injectGlideModule(module: AAFGlideModule)

    @Component.Builder
    interface AppComponentBuilder {

        @BindsInstance
        fun application(application: Application): AppComponentBuilder

        // The store and cache names may be null; the platform and s3 URLs must be non-null.
        @BindsInstance
        fun storeName(@Named("storeName") storeName: String?): AppComponentBuilder

        @BindsInstance
        fun cacheName(@Named("cacheName") cacheName: String?): AppComponentBuilder

        @BindsInstance
        fun platformUrl(@Named("platformUrl") platformUrl: String): AppComponentBuilder

        @BindsInstance
        fun s3Url(@Named("s3Url") s3Url: String): AppComponentBuilder

        fun build(): AppComponent
    }
}
