/*
 * Full-screen host that adds a LiveVideoPlayerFragment, passing the activity's intent extras as
 * its arguments, and closes when the shared LiveEventsViewModel emits an exit event. The screen is
 * kept on while the activity lives, and RESULT_OK is set on destroy.
 */
package com.brilevan.video.full

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import com.brilevan.core.ui.BaseActivity
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.home.watch.player.live.LiveEventsViewModel
import com.brilevan.home.watch.player.live.LiveVideoPlayerFragment

class VideoPlayerActivity : BaseActivity() {

    private lateinit var gameVideoPlayerStateViewModel: LiveEventsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gameVideoPlayerStateViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(LiveEventsViewModel::class.java)

        gameVideoPlayerStateViewModel.exitEvent.observeEvent(this) { finish() }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a second player.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LiveVideoPlayerFragment().apply {
                    arguments = intent.extras
                })
                .commit()
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        setResult(Activity.RESULT_OK)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

}
