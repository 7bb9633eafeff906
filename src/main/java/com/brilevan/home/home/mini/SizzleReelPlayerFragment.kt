/*
 * Shows a looping, non-live video from the configured sizzle reel URL by hosting a child
 * VideoPlayerFragment in the home video container, or hides that container when no URL is set. The
 * child is added in onViewCreated and removed by container id in onDestroyView, so the player
 * follows this fragment's view lifecycle.
 */
package com.brilevan.home.home.mini

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.transaction
import com.brilevan.R
import com.brilevan.config.AppConfigs
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.extensions.removeFragment
import com.brilevan.home.watch.player.live.VideoPlayerFragment
import com.brilevan.home.watch.player.live.VideoPlayerFragmentArgs
import javax.inject.Inject

class SizzleReelPlayerFragment : BaseFragment() {
    @Inject lateinit var appConfig: AppConfigs

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_video, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val streamUrl = appConfig.urlConfig.videoSizzleReelUrl
        // An empty URL means no reel is configured, so no player fragment is created and the
        // container takes no space.
        if (streamUrl.isEmpty()) {
            requireView().findViewById<FrameLayout>(R.id.home_video_player_container).visibility = View.GONE
        } else {
            val fragment = VideoPlayerFragment()
            // Full screen is off and loop is on so the reel replays in place; the second argument
            // and the title are passed as empty strings.
            val config = VideoPlayerFragmentArgs(streamUrl, "", isLiveStream = false, title = "", loop = true, canFullScreen = false)
            fragment.arguments = config.toBundle()
            childFragmentManager.transaction {
                add(R.id.home_video_player_container, fragment)
            }
        }
    }

    override fun onDestroyView() {
        // Removing the child before super.onDestroyView detaches the player while its container
        // still exists; a recreated view adds a new player.
        childFragmentManager.removeFragment(R.id.home_video_player_container)
        super.onDestroyView()
    }
}
