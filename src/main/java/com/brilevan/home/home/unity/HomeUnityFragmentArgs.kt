/*
 * Holds the required gameId navigation argument and converts it to and from a Bundle under the key
 * "gameId". fromBundle rejects a missing key or a null value with IllegalArgumentException.
 */
package com.brilevan.home.home.unity

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeUnityFragmentArgs(val gameId : String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("gameId", this.gameId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeUnityFragmentArgs {
            bundle.setClassLoader(HomeUnityFragmentArgs::class.java.classLoader)
            // containsKey tells an absent key apart from one stored as null; both fail, but with
            // different messages.
            if (!bundle.containsKey("gameId")) {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            return HomeUnityFragmentArgs(bundle.getString("gameId")
                    ?: throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value."))
        }
    }
}
