/*
 * Player position constants, each carrying its own name as value, with fromValue turning a string
 * back into a constant.
 */
package com.brilevan.liveteam.type;

public enum PlayerPosition {
  OFFENSIVE_LINEMAN("OFFENSIVE_LINEMAN"),
  OUTSIDE_LINEBACKER("OUTSIDE_LINEBACKER"),
  CORNERBACK("CORNERBACK"),
  WIDE_RECEIVER("WIDE_RECEIVER"),
  HALFBACK("HALFBACK"),
  CENTER("CENTER"),
  TIGHT_END("TIGHT_END"),
  DEFENSIVE_LINEMAN("DEFENSIVE_LINEMAN"),
  KICKER("KICKER"),
  LINEBACKER("LINEBACKER"),
  PUNTER("PUNTER"),
  DEFENSIVE_BACK("DEFENSIVE_BACK"),
  STRONG_SAFETY("STRONG_SAFETY"),
  DEFENSIVE_TACKLE("DEFENSIVE_TACKLE"),
  HOLDER("HOLDER"),
  NOSE_TACKLE("NOSE_TACKLE"),
  OFFENSIVE_TACKLE("OFFENSIVE_TACKLE"),
  PUNT_RETURNER("PUNT_RETURNER"),
  FULLBACK("FULLBACK"),
  OFFENSIVE_GUARD("OFFENSIVE_GUARD"),
  RUNNING_BACK("RUNNING_BACK"),
  DEFENSIVE_END("DEFENSIVE_END"),
  LONG_SNAPPER("LONG_SNAPPER"),
  MIDDLE_LINEBACKER("MIDDLE_LINEBACKER"),
  QUARTERBACK("QUARTERBACK"),
  FREE_SAFETY("FREE_SAFETY"),
  SAFETY("SAFETY"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  PlayerPosition(String value) {
    this.value = value;
  }

  /**
   * Scans all 28 constants in declaration order and returns the first whose value equals the input
   * exactly; "QUARTERBACK" yields QUARTERBACK, while "Quarterback", null or an unlisted position
   * yields $UNKNOWN.
   */
  public static PlayerPosition fromValue(String value) {
    for (PlayerPosition enumValue : PlayerPosition.values()) {
      if (enumValue.value.equals(value)) return enumValue;
    }
    return $UNKNOWN;
  }
}
