/*
 * Player failure categories; MediaPlayerListener produces the first three.
 */
package com.brilevan.video.hls

enum class ErrorType {
    SOURCE, RENDERER, UNEXPECTED, WRONG_NETWORK, NO_CONNECTION
}
