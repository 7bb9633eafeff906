/*
 * Checks that Glide, built on a test application that injects the module's two base addresses,
 * hands out the app's generated request type. It also checks that a relative image path becomes a
 * rasterizer URL with the requested size.
 */
package com.brilevan.core.di.glide

import android.app.Application
import com.brilevan.core.di.CommonInjector
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AAFGlideModuleTest.InjectingApp::class)
class AAFGlideModuleTest {

    /**
     * The application implements CommonInjector so that AAFGlideModule receives these two
     * addresses through inject when Glide builds.
     */
    class InjectingApp : Application(), CommonInjector {
        override fun inject(module: AAFGlideModule) {
            module.platformApi = "https://api.test"
            module.rasterizerUrl = "https://images.test"
        }
    }

    @Test
    fun glideRunsThroughTheAppModuleAndLoadsImagesThroughTheRasterizer() {
        val app = RuntimeEnvironment.getApplication()
        Glide.tearDown() // an earlier test's app may have built Glide in this sandbox

        assertTrue(Glide.with(app) is GlideRequests)
        val loader = Glide.get(app).registry.getModelLoaders("/teams/logo.png").first()
        val data = loader.buildLoadData("/teams/logo.png", 100, 50, Options())!!
        // Worked case: /teams/logo.png at 100 by 50 becomes the rasterizer address, then the API
        // host without its scheme, then the path, then fill=100x50 and a center crop.
        assertEquals("https://images.test/api.test/teams/logo.png?rasterize&fill=100x50&crop=center", data.sourceKey.toString())
    }
}
