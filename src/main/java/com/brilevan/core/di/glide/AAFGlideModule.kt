/*
 * Configures the app-wide Glide instance and sends String models through RasterizerLoader. It
 * takes two URLs from the application's injector, sets the log level, and sets default requests to
 * center crop with RGB_565 decoding. It also picks a disk cache folder for each rasterizer
 * environment. Glide calls applyOptions before registerComponents, so the injected fields are set
 * by the time the loader factory reads them.
 */
package com.brilevan.core.di.glide

import android.content.Context
import android.util.Log
import com.brilevan.core.BuildConfig
import com.brilevan.core.di.CommonInjector
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@GlideModule
class AAFGlideModule : AppGlideModule() {

    /**
     * Both fields are filled only by the inject call in applyOptions; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var platformApi: String
    lateinit var rasterizerUrl: String

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        (context.applicationContext as CommonInjector).inject(this)
        val logLevel = if (BuildConfig.DEBUG) Log.INFO else Log.ERROR
        builder.setLogLevel(logLevel)
        builder.setDefaultRequestOptions(RequestOptions().centerCrop().format(DecodeFormat.PREFER_RGB_565))
        // Separate disk cache per environment of the rasterizer
        val cacheName = when {
            // Matches are case sensitive and checked in order, so a URL containing both ".dev."
            // and ".staging." gets glide_dev.
            rasterizerUrl.contains(".dev.") -> "glide_dev"
            rasterizerUrl.contains(".staging.") -> "glide_stage"
            else -> "glide"
        }
        // The cache lives in the app's internal cache directory, limited to Glide's default disk
        // cache size.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, cacheName, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Prepending puts this factory ahead of Glide's built-in String loaders, so String models
        // reach RasterizerLoader first.
        registry.prepend(
            String::class.java, InputStream::class.java,
            RasterizerLoader.RasterizerLoaderFactory(
                platformApi,
                rasterizerUrl
            )
        )
    }

    /**
     * Turned off so that Glide modules declared in the manifest are not loaded alongside this
     * annotated one.
     */
    override fun isManifestParsingEnabled() = false
}
