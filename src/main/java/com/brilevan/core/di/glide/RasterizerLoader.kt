/*
 * Turns String image models into rasterizer URLs, which Glide then fetches through its own
 * GlideUrl-to-stream loader. BaseGlideUrlLoader asks getUrl for the address and passes the result
 * to the wrapped loader. The model is made absolute against the API base, its scheme is removed,
 * and it is appended to rasterizerUrl along with size parameters. Every loader built by the
 * factory shares one 500-entry URL cache.
 */
package com.brilevan.core.di.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.bumptech.glide.load.Options
import java.io.InputStream

class RasterizerLoader(
    private val baseApiUrl: String,
    private val rasterizerUrl: String,
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<String, GlideUrl>
) : BaseGlideUrlLoader<String>(urlLoader, modelCache) {

    /**
     * Accepts any String, including ones that are neither paths nor URLs.
     */
    override fun handles(model: String): Boolean {
        return true
    }

    // Builds the rasterizer URL for the model and the requested size
    override fun getUrl(model: String, width: Int, height: Int, options: Options): String {
        val url = when {
            // A leading slash marks a path relative to the API base, e.g. /img/a.png becomes
            // baseApiUrl followed by /img/a.png.
            model.startsWith("/") -> "$baseApiUrl$model"
            else -> model
        }
        val trimedUrl = when {
            url.startsWith("http", true) -> url.substringAfter("://")
            else -> url
        }
        val fill = when {
            // When both sizes are known the image is filled and center cropped to that box, e.g.
            // 300 by 200 gives &fill=300x200&crop=center.
            width > 0 && height > 0 -> "&fill=${width}x$height&crop=center"
            // A width of Integer.MIN_VALUE, Glide's original-size marker, with a known height fits
            // to that height with unbounded width, e.g. height 200 gives &fit=2147483647x200.
            width == Integer.MIN_VALUE && height > 0 -> "&fit=${Integer.MAX_VALUE}x$height"
            else -> ""
        }
        // Other sizes add no parameter, e.g. rasterizerUrl R, model h/p.png and size 0 by 0 give
        // R/h/p.png?rasterize.
        return "$rasterizerUrl/$trimedUrl?rasterize$fill"
    }

    class RasterizerLoaderFactory(
        private val baseApiUrl: String,
        private val rasterizerUrl: String
    ) :
        ModelLoaderFactory<String, InputStream> {

        /**
         * Held by the factory, so every loader it builds reuses URLs already made for the same
         * model and size.
         */
        private val cache = ModelCache<String, GlideUrl>(500)

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            val urlLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            return RasterizerLoader(
                baseApiUrl,
                rasterizerUrl,
                urlLoader,
                cache
            )
        }

        override fun teardown() {}
    }
}
