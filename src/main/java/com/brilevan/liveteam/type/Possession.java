/*
 * Ball possession constants; fromValue matches the exact string value, so "HOME_TEAM" gives
 * HOME_TEAM and any unmatched or null input gives $UNKNOWN.
 */
package com.brilevan.liveteam.type;

/**
 * Possession
 */
public enum Possession {
  /**
   * No possession
   */
  NONE("NONE"),
  HOME_TEAM("HOME_TEAM"),
  AWAY_TEAM("AWAY_TEAM"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  public String getValue() {
    return value;
  }

  Possession(String value) {
    this.value = value;
  }

  public static Possession fromValue(String value) {
    for (Possession enumValue : Possession.values()) {
      if (enumValue.value.equals(value)) return enumValue;
    }
    return $UNKNOWN;
  }
}
