/*
 * Season type constants; fromValue returns the constant whose value equals the input exactly and
 * $UNKNOWN otherwise, so "pre" in lower case maps to $UNKNOWN.
 */
package com.brilevan.liveteam.type;

/**
 * SeasonType
 */
public enum SeasonType {
  /**
   * regular season
   */
  REGULAR("REGULAR"),
  /**
   * postseason
   */
  POST("POST"),
  /**
   * preseason
   */
  PRE("PRE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  SeasonType(String value) {
    this.value = value;
  }

  public static SeasonType fromValue(String value) {
    for (SeasonType enumValue : SeasonType.values()) {
      if (enumValue.value.equals(value)) return enumValue;
    }
    return $UNKNOWN;
  }
}
