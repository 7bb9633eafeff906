/*
 * Video modes, each carrying an integer code; only full screen is defined.
 */
package com.brilevan.core

enum class VideoMode(val code: Int) {
    FullScreenVideo(1111)
}
