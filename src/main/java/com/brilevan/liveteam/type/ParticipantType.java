package com.brilevan.liveteam.type;

/**
 * Participant types
 */
public enum ParticipantType {
  /**
   * A team
   */
  TEAM("TEAM"),
  /**
   * An official
   */
  OFFICIAL("OFFICIAL"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  ParticipantType(String value) {
    this.value = value;
  }

  /**
   * Unknown or null values map to $UNKNOWN, so callers must handle that constant.
   */
  public static ParticipantType fromValue(String value) {
    for (ParticipantType enumValue : ParticipantType.values()) {
      if (enumValue.value.equals(value)) return enumValue;
    }
    return $UNKNOWN;
  }
}
