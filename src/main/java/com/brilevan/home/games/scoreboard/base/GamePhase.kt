package com.brilevan.home.games.scoreboard.base

/**
 * Every phase except PLAYING shows a notification in place of the down line and play clock.
 */
enum class GamePhase {
    PLAYING, // No notification shown
    TIMEOUT, // Show notification
    INJURY, // Show notification
    PENALTY, // Show notification
    REVIEW, // Show notification
    PREGAME, // Show notification
    HALFTIME, // Show notification
    BREAK, // Show notification
    FINAL, // Show notification
}
