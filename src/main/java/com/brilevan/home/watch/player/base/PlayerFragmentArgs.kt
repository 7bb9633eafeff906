/*
 * Holds the required streamUrl navigation argument and rebuilds it from a Bundle.
 */
package com.brilevan.home.watch.player.base

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayerFragmentArgs(
    val streamUrl: String
) : NavArgs {


    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
            val __streamUrl : String?
            if (bundle.containsKey("streamUrl")) {
                __streamUrl = bundle.getString("streamUrl")
                if (__streamUrl == null) {
                    throw IllegalArgumentException("Argument \"streamUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"streamUrl\" is missing and does not have an android:defaultValue")
            }
            return PlayerFragmentArgs(__streamUrl)
        }
    }

}
