/*
 * Wraps an ExoPlayer playlist parser so that each playlist is read in full as text. A copy of that
 * text goes to the wrapped parser, and the result is filtered to the stream keys when any are
 * given. The same text is then scanned for discontinuity tags, and the list is stored in the
 * shared map under the returned manifest. Failures while scanning are swallowed, so the manifest
 * is still returned with whatever discontinuities were found.
 */
package com.brilevan.video.hls

import android.net.Uri
import com.brilevan.core.ui.extensions.readText
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.offline.FilterableManifest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.util.Util
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

internal class DiscontinuityParser<T : FilterableManifest<T>>(
    private val parser: ParsingLoadable.Parser<out T>,
    private val discontinuities: MutableMap<FilterableManifest<*>, List<Discontinuity>>,
    private val streamKeys: List<StreamKey>
) : ParsingLoadable.Parser<T> {
    @Throws(ParserException::class)
    override fun parse(uri: Uri, stream: InputStream): T {
        return parseStream(uri, stream)
    }

    /**
     * Parses the playlist and records the discontinuities found in its text.
     */
    @Synchronized
    @Throws(ParserException::class)
    private fun parseStream(uri: Uri, stream: InputStream): T {
        // The input stream can be read only once, so it is buffered as text and fed to the
        // delegate through a fresh byte stream.
        val text = stream.readText(StandardCharsets.UTF_8)
        val copy = ByteArrayInputStream(text.toByteArray())
        var res = parser.parse(uri, copy)

        // The map key is the filtered manifest, so lookups must use the object this method
        // returns.
        if (streamKeys.isNotEmpty()) {
            res = res.copy(streamKeys)
        }
        val discsList = parseDiscontinuities(text)
        // Replaces any list already stored under an equal manifest.
        discontinuities.put(res, discsList)

        return res
    }

    private fun parseDiscontinuities(text: String): List<Discontinuity> {
        val result = mutableListOf<Discontinuity>()
        // Any exception ends the scan, and the entries collected before it are kept.
        try {
            val stream = ByteArrayInputStream(text.toByteArray())
            BufferedReader(InputStreamReader(stream)).use { reader ->
                parseLines(
                    reader.lineSequence().iterator(),
                    result
                )
            }
        } catch (e: Exception) {
            // Ignore
        }

        return result
    }

    /**
     * These fields live on the instance, not per call, so a date seen in one parsed playlist
     * becomes the start of a discontinuity in the next one parsed by the same parser.
     */
    private var pendingDiscontinuity = false
    private var lastProgramDate = -1L

    private fun parseLines(iterator: Iterator<String>, disconts: MutableList<Discontinuity>) {
        while (iterator.hasNext()) {
            val line = iterator.next().trim()

            if (line == "#EXT-X-DISCONTINUITY") {
                pendingDiscontinuity = true
                continue
            }
            if (line.startsWith("#EXT-X-PROGRAM-DATE-TIME")) {
                // Example: a previous date of 400 ms, then a discontinuity tag, then a date of
                // 1000 ms gives Discontinuity(400, 1000) with duration 600. With no earlier date,
                // start stays -1.
                val time = Util.parseXsDateTime(line.substring(line.indexOf(':') + 1))
                if (pendingDiscontinuity) {
                    disconts += Discontinuity(lastProgramDate, time)
                }
                lastProgramDate = time
                pendingDiscontinuity = false
            }
        }
    }

    private companion object
}
