/*
 * Carries the game id navigation argument and converts it to and from a Bundle under the key
 * "gameId". Equality, hash code and string form all depend on gameId alone.
 */
package com.brilevan.home.games.scoreboard.base

import android.os.Bundle
import androidx.navigation.NavArgs

@Suppress("BooleanMethodIsAlwaysInverted", "ClassNaming", "EqualsOrHashCode", "MagicNumber", "MemberVisibilityCanBePrivate")
public class ScoreboardFragmentArgs(
    public val gameId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // This key must match the one that fromBundle reads.
    result.putString("gameId", this.gameId)
    return result
  }


  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScoreboardFragmentArgs) return false
    return this.gameId == other.gameId
  }

  public override fun hashCode(): Int {
    return this.gameId.hashCode()
  }

  public override fun toString(): String {
    return "ScoreboardFragmentArgs(gameId=" + gameId + ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScoreboardFragmentArgs {
      bundle.classLoader = ScoreboardFragmentArgs::class.java.classLoader
      val __gameId : String?
      if (bundle.containsKey("gameId")) {
        __gameId = bundle.getString("gameId")
        if (__gameId == null) {
          throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
      }
      return ScoreboardFragmentArgs(__gameId)
    }
  }
}
