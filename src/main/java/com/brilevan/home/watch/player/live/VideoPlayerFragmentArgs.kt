/*
 * Carries the player fragment's navigation arguments and converts them to and from a Bundle, using
 * the property names as keys. fromBundle is strict about the four required values. It fills loop
 * and canFullScreen with the same defaults as the constructor, so toBundle followed by fromBundle
 * gives back an equal instance.
 */
package com.brilevan.home.watch.player.live

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoPlayerFragmentArgs(
    val streamUrl: String,
    val gameId: String,
    val isLiveStream: Boolean,
    val title: String,
    val loop: Boolean = false,
    val canFullScreen: Boolean = true,
) : NavArgs {
    /**
     * Always writes all six keys, including the defaulted ones, so a bundle built here never
     * triggers the missing-argument errors.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("streamUrl", this.streamUrl)
        result.putString("gameId", this.gameId)
        result.putBoolean("isLiveStream", this.isLiveStream)
        result.putString("title", this.title)
        result.putBoolean("loop", this.loop)
        result.putBoolean("canFullScreen", this.canFullScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
            // Required strings can fail in two ways: an absent key and a key present with a null
            // value each throw IllegalArgumentException.
            val __streamUrl : String?
            if (bundle.containsKey("streamUrl")) {
                __streamUrl = bundle.getString("streamUrl")
                if (__streamUrl == null) {
                    throw IllegalArgumentException("Argument \"streamUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"streamUrl\" is missing and does not have an android:defaultValue")
            }
            val __gameId : String?
            if (bundle.containsKey("gameId")) {
                __gameId = bundle.getString("gameId")
                if (__gameId == null) {
                    throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            val __isLiveStream : Boolean
            // Booleans have no null case, so only an absent key is rejected.
            if (bundle.containsKey("isLiveStream")) {
                __isLiveStream = bundle.getBoolean("isLiveStream")
            } else {
                throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __loop : Boolean
            // Optional flags fall back to the constructor defaults when absent: loop to false and
            // canFullScreen to true.
            if (bundle.containsKey("loop")) {
                __loop = bundle.getBoolean("loop")
            } else {
                __loop = false
            }
            val __canFullScreen : Boolean
            if (bundle.containsKey("canFullScreen")) {
                __canFullScreen = bundle.getBoolean("canFullScreen")
            } else {
                __canFullScreen = true
            }
            // Builds the instance only after every required key has passed, so a partly valid
            // bundle never yields an object.
            return VideoPlayerFragmentArgs(
                streamUrl = __streamUrl,
                gameId = __gameId,
                isLiveStream = __isLiveStream,
                title = __title,
                loop = __loop,
                canFullScreen = __canFullScreen)
        }
    }
}
