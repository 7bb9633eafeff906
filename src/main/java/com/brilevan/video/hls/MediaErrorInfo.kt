/*
 * Pairs an error category with the throwable that caused it.
 */
package com.brilevan.video.hls

data class MediaErrorInfo(val errorType: ErrorType, val error: Throwable)
