/*
 * Carries the game id for the next-play screen through a Bundle, under the key "gameId" both when
 * toBundle writes it and when fromBundle reads it.
 */
package com.brilevan.home.games.nextplay

import android.os.Bundle
import androidx.navigation.NavArgs

class NextPlayFragmentArgs(
    val gameId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("gameId", this.gameId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NextPlayFragmentArgs {
            bundle.setClassLoader(NextPlayFragmentArgs::class.java.classLoader)
            // fromBundle throws IllegalArgumentException when the key is absent and also when it
            // maps to null, so a returned instance always holds a non-null id.
            val __gameId : String?
            if (bundle.containsKey("gameId")) {
                __gameId = bundle.getString("gameId")
                if (__gameId == null) {
                    throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            return NextPlayFragmentArgs(__gameId)
        }
    }

    /**
     * Equality and hashCode depend on gameId alone, so two args for the same game compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextPlayFragmentArgs) return false
        if (gameId != other.gameId) return false
        return true
    }

    override fun hashCode(): Int {
        return gameId.hashCode()
    }

    override fun toString(): String {
        return "NextPlayFragmentArgs(gameId=$gameId)"
    }
}
