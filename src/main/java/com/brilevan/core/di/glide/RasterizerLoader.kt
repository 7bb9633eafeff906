package com.brilevan.core.di.glide

import com.bumptech.glide.load.b.g
import com.bumptech.glide.load.b.m
import com.bumptech.glide.load.b.n
import com.bumptech.glide.load.b.o
import com.bumptech.glide.load.b.r
import com.bumptech.glide.load.h
import java.io.InputStream

class RasterizerLoader(
    private val baseApiUrl: String,
    private val rasterizerUrl: String,
    urlLoader: n<g, InputStream>,
    modelCache: m<String, g>
) : com.bumptech.glide.load.b.a.a_2<String>(urlLoader, modelCache) {

    /**
     * Accepts every String model. The URL is built in the next method.
     */
    override fun a(model: String): Boolean {
        return true
    }

    // Builds the rasterizer URL for the model and the requested size
    override fun a_(model: String, width: Int, height: Int, options: h): String {
        // A model starting with "/" is a path on baseApiUrl. Anything else is taken as a full URL.
        val url = when {
            model.startsWith("/") -> "$baseApiUrl$model"
            else -> model
        }
        val trimedUrl = when {
            url.startsWith("http", true) -> url.substringAfter("://")
            else -> url
        }
        // Both sizes positive gives a centre-cropped fill, for example 100 and 50 give
        // "&fill=100x50&crop=center". Width Integer.MIN_VALUE with a positive height bounds only
        // the height. Any other size adds no sizing parameter.
        val fill = when {
            width > 0 && height > 0 -> "&fill=${width}x$height&crop=center"
            width == Integer.MIN_VALUE && height > 0 -> "&fit=${Integer.MAX_VALUE}x$height"
            else -> ""
        }
        return "$rasterizerUrl/$trimedUrl?rasterize$fill"
    }

    class RasterizerLoaderFactory(
        private val baseApiUrl: String,
        private val rasterizerUrl: String
    ) :
        o<String, InputStream> {

        /**
         * Holds up to 500 entries and is shared by every loader this factory builds.
         */
        private val cache = m<String, g>(500)

        override fun a(multiFactory: r): n<String, InputStream> {
            val urlLoader = multiFactory.a(g::class.java, InputStream::class.java)
            return RasterizerLoader(
                baseApiUrl,
                rasterizerUrl,
                urlLoader,
                cache
            )
        }
    }
}
