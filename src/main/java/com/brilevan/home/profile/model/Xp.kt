/*
 * Experience totals plus values derived for a level bar.
 */
package com.brilevan.home.profile.model

data class Xp(
        val xp: Long,
        val level: Int,
        val rank: String,
        val levelXp: Long,
        val nextLevelXp: Long
) {
    /**
     * For example, xp 1500, levelXp 1000 and nextLevelXp 2000 give progress 500 and levelSpan
     * 1000.
     */
    val progress = (xp - levelXp).toInt()
    val levelSpan = (nextLevelXp - levelXp).toInt()
}
