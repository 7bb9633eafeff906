/*
 * Holds UnityFragment's navigation arguments and converts them to and from a Bundle under the keys
 * "gameId" and "debugView". gameId is required and must be non-null, while debugView falls back to
 * false when absent.
 */
package com.brilevan.unity

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnityFragmentArgs(
    val gameId: String,
    val debugView: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("gameId", this.gameId)
        result.putBoolean("debugView", this.debugView)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnityFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = UnityFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages.
            if (!bundle.containsKey("gameId")) {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            return UnityFragmentArgs(
                gameId = bundle.getString("gameId")
                    ?: throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value."),
                debugView = if (bundle.containsKey("debugView")) bundle.getBoolean("debugView") else false
            )
        }
    }
}
