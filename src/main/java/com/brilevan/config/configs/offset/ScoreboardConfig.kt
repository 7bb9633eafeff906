/*
 * Carries the single integer offset that OffsetApi's video offset request yields.
 */
package com.brilevan.config.configs.offset

data class ScoreboardConfig(val offset: Int)
