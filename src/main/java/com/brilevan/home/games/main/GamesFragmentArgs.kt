/*
 * Carries the one required navigation argument, gameId. toBundle writes it under the key "gameId",
 * and fromBundle reads that key back, throwing IllegalArgumentException if the key is missing or
 * holds null.
 */
package com.brilevan.home.games.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class GamesFragmentArgs(
  val gameId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("gameId", this.gameId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): com.brilevan.home.games.main.GamesFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = com.brilevan.home.games.main.GamesFragmentArgs::class.java.classLoader
      val __gameId : String?
      if (bundle.containsKey("gameId")) {
        __gameId = bundle.getString("gameId")
        if (__gameId == null) {
          throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
      }
      return com.brilevan.home.games.main.GamesFragmentArgs(__gameId)
    }
  }
}
