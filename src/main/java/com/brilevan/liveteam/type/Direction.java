/*
 * Maps direction strings to constants through fromValue, which scans values() for an exact,
 * case-sensitive match on value; anything else, such as null or "north", becomes $UNKNOWN.
 */
package com.brilevan.liveteam.type;

/**
 * Cardinal direction
 */
public enum Direction {
  NORTH("NORTH"),
  SOUTH("SOUTH"),
  EAST("EAST"),
  WEST("WEST"),
  NORTH_EAST("NORTH_EAST"),
  SOUTH_EAST("SOUTH_EAST"),
  NORTH_WEST("NORTH_WEST"),
  SOUTH_WEST("SOUTH_WEST"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  public String getValue() {
    return value;
  }

  Direction(String value) {
    this.value = value;
  }

  public static Direction fromValue(String value) {
    for (Direction enumValue : Direction.values()) {
      if (enumValue.value.equals(value)) return enumValue;
    }
    return $UNKNOWN;
  }
}
