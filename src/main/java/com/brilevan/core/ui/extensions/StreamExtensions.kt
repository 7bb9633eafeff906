/*
 * Reads an InputStream to its end into a String, decoding with the given charset, UTF-8 by
 * default, in chunks of 1024 characters.
 */
package com.brilevan.core.ui.extensions

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

fun InputStream.readText(charset: Charset = Charsets.UTF_8): String {
    val s = StringBuilder()
    try {
        // use closes the reader, and with it this stream, on both success and failure.
        InputStreamReader(this, charset).use { r ->
            val data = CharArray(1024)
            while (true) {
                val read = r.read(data, 0, 1024)
                // read returns -1 at end of stream, which ends the loop.
                if (read > 0) {
                    s.append(data, 0, read)
                } else {
                    break
                }
            }
        }
    } catch (e: Exception) {
        // A read failure returns whatever was read so far
    }
    return s.toString()
}
