/*
 * Lists the next-play choices and gives each one a view id, a row number and an icon drawable.
 * PASS and RUN sit in row 1, LEFT, MID and RIGHT in row 2, and FIRST_DOWN and TOUCHDOWN in row 3.
 */
package com.brilevan.home.games.nextplay.view

import androidx.annotation.DrawableRes
import com.brilevan.R

enum class NextPlayOptionType(val viewId: Int, val row: Int, @DrawableRes val iconRes: Int) {
    PASS(R.id.next_play_option_pass, 1, 2131165362),
    RUN(R.id.next_play_option_run, 1, 2131165364),
    LEFT(R.id.next_play_option_left, 2, R.drawable.ic_option_left),
    MID(R.id.next_play_option_mid, 2, R.drawable.ic_option_mid),
    RIGHT(R.id.next_play_option_right, 2, R.drawable.ic_option_right),
    FIRST_DOWN(R.id.next_play_first_down, 3, R.drawable.ic_option_first),
    TOUCHDOWN(R.id.next_play_touchdown, 3, R.drawable.ic_option_touchdown)
}
