/*
 * Carries the six player arguments and converts them to and from a Bundle, using the property
 * names as keys. fromBundle checks the four required keys in order (streamUrl, gameId,
 * isLiveStream, title) and throws IllegalArgumentException on the first one that is missing or,
 * for strings, null. miniToggle and showScoreboard default to true when absent. A bundle built by
 * toBundle always reads back into an equal instance.
 */
package com.brilevan.video.full

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VideoPlayerActivityArgs(
    val streamUrl: String,
    val gameId: String,
    val isLiveStream: Boolean,
    val title: String,
    val miniToggle: Boolean = true,
    val showScoreboard: Boolean = true
) : NavArgs {
    /**
     * Writes every field, including the defaulted flags, so a receiver never falls back to
     * defaults for a bundle built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("streamUrl", this.streamUrl)
        result.putString("gameId", this.gameId)
        result.putBoolean("isLiveStream", this.isLiveStream)
        result.putString("title", this.title)
        result.putBoolean("miniToggle", this.miniToggle)
        result.putBoolean("showScoreboard", this.showScoreboard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPlayerActivityArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = VideoPlayerActivityArgs::class.java.classLoader
            if (!bundle.containsKey("streamUrl")) {
                throw IllegalArgumentException("Required argument \"streamUrl\" is missing and does not have an android:defaultValue")
            } else {
                // containsKey alone does not prove the value is non-null, because a key can be
                // stored with a null String, so the value is checked separately.
                val streamUrl = bundle.getString("streamUrl")
                if (streamUrl == null) {
                    throw IllegalArgumentException("Argument \"streamUrl\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("gameId")) {
                    throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
                } else {
                    val gameId = bundle.getString("gameId")
                    if (gameId == null) {
                        throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("isLiveStream")) {
                        throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
                    } else {
                        // isLiveStream is a primitive, so only its presence is checked; a key
                        // holding a non-Boolean value reads as false.
                        val isLiveStream = bundle.getBoolean("isLiveStream")
                        if (!bundle.containsKey("title")) {
                            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                        } else {
                            val title = bundle.getString("title")
                            if (title == null) {
                                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                            } else {
                                // Absent optional flags become true, matching the constructor
                                // defaults. For example, a bundle with only the four required keys
                                // yields miniToggle = true and showScoreboard = true.
                                val miniToggle = if (bundle.containsKey("miniToggle")) {
                                    bundle.getBoolean("miniToggle")
                                } else {
                                    true
                                }
                                val showScoreboard = if (bundle.containsKey("showScoreboard")) {
                                    bundle.getBoolean("showScoreboard")
                                } else {
                                    true
                                }
                                return VideoPlayerActivityArgs(
                                    streamUrl,
                                    gameId,
                                    isLiveStream,
                                    title,
                                    miniToggle,
                                    showScoreboard
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
