package com.brilevan.liveteam.type;

/**
 * Common terms used as designations for teams.
 */
public enum TeamSide {
  HOME_TEAM("HOME_TEAM"),
  AWAY_TEAM("AWAY_TEAM"),
  /**
   * when a team can't be designated home or away
   */
  NONE("NONE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  public String getValue() {
    return value;
  }

  TeamSide(String value) {
    this.value = value;
  }

  /**
   * Matching is exact; unrecognised or null values become $UNKNOWN, distinct from NONE.
   */
  public static TeamSide fromValue(String value) {
    for (TeamSide enumValue : TeamSide.values()) {
      if (enumValue.value.equals(value)) return enumValue;
    }
    return $UNKNOWN;
  }
}
