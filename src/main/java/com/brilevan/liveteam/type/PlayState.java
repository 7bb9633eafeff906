/*
 * State-of-play constants keyed by their string value; fromValue does a linear exact match and
 * returns $UNKNOWN for any unmatched or null string instead of throwing.
 */
package com.brilevan.liveteam.type;

/**
 * State of play
 */
public enum PlayState {
  PLAYING("PLAYING"),
  /**
   * halftime
   */
  HALFTIME("HALFTIME"),
  SUSPENDED("SUSPENDED"),
  COMPLETE("COMPLETE"),
  PREGAME("PREGAME"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  public String getValue() {
    return value;
  }

  PlayState(String value) {
    this.value = value;
  }

  public static PlayState fromValue(String value) {
    for (PlayState enumValue : PlayState.values()) {
      if (enumValue.value.equals(value)) return enumValue;
    }
    return $UNKNOWN;
  }
}
