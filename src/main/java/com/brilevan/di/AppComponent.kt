/*
 * Declares the root singleton Dagger graph. Its builder takes the Application and four @Named
 * strings, and the listed modules supply the remaining bindings. The built component injects the
 * application through AndroidInjector and fills fields of two objects that Dagger does not
 * construct.
 */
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
interface AppComponent : AndroidInjector<AAFApplication> {

    /**
     * Members injection for instances created outside Dagger; call it on each instance before its
     * injected fields are read.
     */
    fun injectVideoDownloadService(service: VideoDownloadService)
    fun injectGlideModule(module: AAFGlideModule)

    @Component.Builder
    interface AppComponentBuilder {

        @BindsInstance
        fun application(application: Application): AppComponentBuilder

        // The platform API host and schemes and the image CDN host, all non-null.
        @BindsInstance
        fun appHost(@Named("appHost") appHost: String): AppComponentBuilder

        @BindsInstance
        fun appScheme(@Named("appScheme") appScheme: String): AppComponentBuilder

        @BindsInstance
        fun appWs(@Named("appWs") appWs: String): AppComponentBuilder

        @BindsInstance
        fun cdnHost(@Named("cdnHost") cdnHost: String): AppComponentBuilder

        // Dagger's generated builder throws IllegalStateException if any @BindsInstance setter
        // above was not called first.
        fun build(): AppComponent
    }
}
