package com.brilevan.home

import android.os.Bundle
import com.brilevan.R
import com.brilevan.app.CachedViewActivity
import com.brilevan.core.auth.AuthStore
import com.brilevan.video.streamer.VideoDownloadService
import com.google.android.exoplayer2.offline.DownloadService
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class HomeActivity : CachedViewActivity() {

    @Inject
    lateinit var authStore: AuthStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home)

        // restart this screen whenever the auth state changes
        authStore
            .observeAuthChanges()
            .subscribeBy(Timber::e) {
                // Finish before relaunching so the old instance does not stay on the back stack
                // under the new one.
                finish()
                startActivity(android.content.Intent(this, HomeActivity::class.java))
            }
            .addTo(disposables)

        // start can throw IllegalStateException when the app may not start a background service,
        // so that case goes through startForeground.
        try {
            // download service
            DownloadService.start(this, VideoDownloadService::class.java)
        } catch (e: IllegalStateException) {
            // fall back to starting it in the foreground
            DownloadService.startForeground(this, VideoDownloadService::class.java)
        }
    }

    /**
     * Always reports the up navigation as handled; the screen closes only when super did not consume
     * it.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!super.onSupportNavigateUp()) finish()
        return true
    }

}
