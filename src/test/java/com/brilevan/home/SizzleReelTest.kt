/*
 * Checks that, on a day whose back end has only a final game, a reel URL supplied through a
 * remote-config file is fetched by the download service and then played on repeat. The companion
 * starts a second back end once for the whole class and points the local-host property at it, then
 * puts the shared back end's host back afterwards. The test validates the network and launches
 * home. It then feeds the services the app started into a service it builds, waits for every
 * segment request, and checks the player's repeat mode. The config file is emptied in finally so
 * that later tests see no reel.
 */
package com.brilevan.home

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brilevan.AppRun
import com.brilevan.app.Environment
import com.brilevan.backend.BackendStandIn
import com.brilevan.home.home.mini.SizzleReelPlayerFragment
import com.brilevan.home.watch.player.live.VideoPlayerFragment
import com.brilevan.video.streamer.VideoDownloadService
import com.google.android.exoplayer2.Player
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

/** The promo reel of a day without live games: downloaded by the download service, then looped on the home screen. */
@RunWith(RobolectricTestRunner::class)
class SizzleReelTest {

    companion object {
        /** A back end whose only game this week is final, so the home screen has no live game to show. */
        private lateinit var reelDay: BackendStandIn

        @BeforeClass @JvmStatic
        fun backend() {
            // The shared back end is read before the host property is switched away from it,
            // because restore sets that property back to this same back end's host.
            AppRun.backend
            // The back end built from the final-week fixture becomes the local host until restore
            // runs.
            reelDay = BackendStandIn("league-final.json", AppRun.anchor()).start()
            System.setProperty(Environment.LOCAL_HOST, reelDay.host)
        }

        @AfterClass @JvmStatic
        fun restore() {
            System.setProperty(Environment.LOCAL_HOST, AppRun.backend.host)
            reelDay.shutdown()
        }
    }

    @Test
    fun theReelSetInRemoteConfigIsDownloadedByTheServiceAndLoops() {
        val config = File.createTempFile("remote-config", ".json")
        // The reel URL points at this back end's HLS master for the final game, so the segment
        // requests checked below arrive at reelDay.server.
        config.writeText("""{"videoSizzleReelUrl": "${reelDay.hlsMasterUrl("game-final")}"}""")
        System.setProperty("brilevan.remoteConfig", config.path)
        try {
            // the device's network is validated, as the download manager's network requirement asks
            val app = RuntimeEnvironment.getApplication()
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // The validated capability is attached to the active network, so a download needing a
            // validated network can start.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

            val home = AppRun.launchHome()
            // The mini reel fragment is waited for first, so the services the app starts for the
            // reel have been queued before they are drained.
            assertTrue(AppRun.runUntil { AppRun.find(home, SizzleReelPlayerFragment::class.java) != null })

            // the system runs the service the app starts, with each intent the app sends it
            val service = Robolectric.buildService(VideoDownloadService::class.java).create()
            // Intents are pulled until nextStartedService gives null, and each one is run through
            // the built service in order as the lazy sequence is consumed by toList. Only the text
            // after the last dot of each action is kept for the comparison.
            val actions = generateSequence { shadowOf(app).nextStartedService }.onEach { service.withIntent(it).startCommand(0, 1) }
                .map { it.action!!.substringAfterLast('.') }.toList()
            assertEquals(listOf("INIT", "ADD_DOWNLOAD"), actions)
            val served = mutableListOf<String>()
            // Eight paths are expected: segments 0 to 3 for each of the two variants, for example
            // /hls/game-final/720p/seg3.ts.
            val segments = (0 until 4).flatMap { n -> listOf("360p", "720p").map { "/hls/game-final/$it/seg$n.ts" } }
            assertTrue("every segment of every variant is downloaded", AppRun.runUntil {
                // Each poll drains the queued requests with 10 ms waits, ending at the first null.
                // Paths collect in served across polls, so a segment seen in an earlier poll still
                // counts.
                generateSequence { reelDay.server.takeRequest(10, TimeUnit.MILLISECONDS)?.path }.toCollection(served)
                served.containsAll(segments)
            })

            val player = AppRun.find(home, VideoPlayerFragment::class.java)
            assertNotNull(player)
            // The loop is the streamer's player being in REPEAT_MODE_ALL.
            assertTrue(AppRun.runUntil { player!!.viewModel.streamerManager.streamer.player?.repeatMode == Player.REPEAT_MODE_ALL })
        } finally {
            // The file is emptied rather than deleted, so the property still names a readable
            // config that sets nothing.
            config.writeText("{}")
        }
    }
}
