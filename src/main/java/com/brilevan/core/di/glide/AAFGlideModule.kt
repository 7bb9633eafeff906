package com.brilevan.core.di.glide

import android.content.Context
import com.brilevan.core.di.CommonInjector
import com.bumptech.glide.Registry
import com.bumptech.glide.e_2
import com.bumptech.glide.f.f
import com.bumptech.glide.f_2
import com.bumptech.glide.load.DecodeFormat
import java.io.InputStream

class AAFGlideModule : com.bumptech.glide.d.a_2() {

    lateinit var platformApi: String
    lateinit var rasterizerUrl: String

    override fun a(context: Context, builder: f_2) {
        (context.applicationContext as CommonInjector).inject(this)
        val cpu = if (com.bumptech.glide.a_2.a) 4 else 6
        builder.a(cpu)
        builder.a(f().h().a(DecodeFormat.PREFER_RGB_565))
        // Separate disk cache per environment of the rasterizer
        val cacheName = when {
            rasterizerUrl.contains(".dev.") -> "glide_dev"
            rasterizerUrl.contains(".staging.") -> "glide_stage"
            else -> "glide"
        }
        builder.a(com.bumptech.glide.load.engine.b.f(context, cacheName))
    }

    override fun a(context: Context, glide: e_2, registry: Registry) {
        // Registers the loader for String models, so plain strings are turned into rasterizer
        // requests.
        registry.b(
            String::class.java, InputStream::class.java,
            RasterizerLoader.RasterizerLoaderFactory(
                platformApi,
                rasterizerUrl
            )
        )
    }

    override fun a() = false
}
