// Stand-in for the back end's video (HLS master and media playlists with their segments) and its
// image CDN / rasterizer, which no registry serves. Playlists are computed from the league data
// and the clock; segments are small MPEG-TS files (program tables, then null packets); images are PNGs made in code.
package com.brilevan.backend

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.zip.CRC32
import java.util.zip.Deflater

class HlsMedia(private val league: League) {
    companion object {
        fun masterPath(gameId: String) = "/hls/$gameId/master.m3u8"
        private const val TS_PACKET = 188
        private const val PACKETS_PER_SEGMENT = 16
        private const val PMT_PID = 0x1000
    }

    /** Segment numbers available at [now]: a final game's first few, a live game's latest few. */
    private fun segmentRange(game: Game, now: Instant): IntRange? {
        if (!game.hasStarted(now)) return null
        val video = league.video
        if (game.isFinal(now)) return 0 until video.segments
        val available = (Duration.between(game.start, now).seconds / video.segmentSeconds).toInt()
        return (available - video.segments).coerceAtLeast(0) until available
    }

    fun master(gameId: String, now: Instant): String? {
        val game = league.game(gameId) ?: return null
        segmentRange(game, now) ?: return null
        val text = StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n")
        for (variant in league.video.variants) {
            text.append("#EXT-X-STREAM-INF:BANDWIDTH=${variant.bandwidth},RESOLUTION=${variant.resolution}\n")
            text.append("${variant.name}/index.m3u8\n")
        }
        return text.toString()
    }

    fun media(gameId: String, variant: String, now: Instant): String? {
        val game = league.game(gameId) ?: return null
        if (league.video.variants.none { it.name == variant }) return null
        val range = segmentRange(game, now) ?: return null
        val seconds = league.video.segmentSeconds
        val final = game.isFinal(now)
        val text = StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n")
        text.append("#EXT-X-TARGETDURATION:$seconds\n")
        text.append("#EXT-X-MEDIA-SEQUENCE:${range.first}\n")
        if (final) text.append("#EXT-X-PLAYLIST-TYPE:VOD\n")
        for (n in range) {
            val at = game.start.plusSeconds(n.toLong() * seconds)
            text.append("#EXT-X-PROGRAM-DATE-TIME:${DateTimeFormatter.ISO_INSTANT.format(at)}\n")
            text.append("#EXTINF:$seconds.000,\nseg$n.ts\n")
        }
        if (final) text.append("#EXT-X-ENDLIST\n")
        return text.toString()
    }

    /**
     * An MPEG-TS segment: a PAT naming one program, its PMT (no elementary streams, so a player
     * finds the program's tracks and prepares), then null packets (PID 0x1FFF); the first null
     * packet carries the segment's name.
     */
    fun segment(gameId: String, variant: String, n: Int, now: Instant): ByteArray? {
        val game = league.game(gameId) ?: return null
        if (league.video.variants.none { it.name == variant }) return null
        val range = segmentRange(game, now) ?: return null
        // A live playlist slides on, so segments that just left the window may still be fetched.
        if (n < 0 || n > range.last) return null
        val out = ByteArrayOutputStream()
        val label = "$gameId/$variant/seg$n".toByteArray(Charsets.US_ASCII)
        // PAT: program 1 -> PMT on PID 0x1000; PMT of program 1: no PCR PID, no streams
        out.write(sectionPacket(0x0000, byteArrayOf(0x00, 0xB0.toByte(), 0x0D, 0x00, 0x01, 0xC1.toByte(), 0x00, 0x00, 0x00, 0x01, 0xF0.toByte(), 0x00)))
        out.write(sectionPacket(PMT_PID, byteArrayOf(0x02, 0xB0.toByte(), 0x0D, 0x00, 0x01, 0xC1.toByte(), 0x00, 0x00, 0xFF.toByte(), 0xFF.toByte(), 0xF0.toByte(), 0x00)))
        for (packet in 2 until PACKETS_PER_SEGMENT) {
            out.write(byteArrayOf(0x47, 0x1F, 0xFF.toByte(), (0x10 or (packet and 0x0F)).toByte()))
            val payload = ByteArray(TS_PACKET - 4) { 0xFF.toByte() }
            if (packet == 2) System.arraycopy(label, 0, payload, 0, minOf(label.size, payload.size))
            out.write(payload)
        }
        return out.toByteArray()
    }

    /** One TS packet starting a PSI section on [pid]: pointer field, the section and its CRC-32. */
    private fun sectionPacket(pid: Int, section: ByteArray): ByteArray {
        val packet = ByteArray(TS_PACKET) { 0xFF.toByte() }
        byteArrayOf(0x47, (0x40 or (pid shr 8)).toByte(), pid.toByte(), 0x10, 0x00).copyInto(packet)
        section.copyInto(packet, 5)
        var crc = -1 // MPEG-2 CRC-32: polynomial 0x04C11DB7, not reflected
        for (b in section) {
            crc = crc xor ((b.toInt() and 0xFF) shl 24)
            repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
        }
        for (i in 0 until 4) packet[5 + section.size + i] = (crc ushr (24 - 8 * i)).toByte()
        return packet
    }

    /**
     * A placeholder PNG for any image path: a team's logo in the team's first colour (dark
     * variant: its second), anything else in a grey from the path. Sized by the rasterizer's
     * fill=WxH / fit=WxH query (capped), else 16x16.
     */
    fun image(path: String, query: String?): ByteArray {
        val team = league.teams.values.firstOrNull { path.contains("/files/teams/${it.id}/") }
        val rgb = when {
            team != null -> parseColor(team.colors.getOrNull(if (path.contains("dark")) 1 else 0) ?: team.colors.first())
            else -> (0x60 + (path.hashCode() and 0x7F)).let { (it shl 16) or (it shl 8) or it }
        }
        val size = Regex("(?:fill|fit)=(\\d+)x(\\d+)").find(query ?: "")?.let { m ->
            val w = m.groupValues[1].toLong()
            val h = m.groupValues[2].toLong()
            val cap = 256L
            val height = h.coerceIn(1, cap).toInt()
            // fit=<huge>xH bounds only the height: keep it square.
            val width = if (w > cap * 16) height else w.coerceIn(1, cap).toInt()
            width to height
        } ?: (16 to 16)
        return png(size.first, size.second, rgb)
    }

    private fun parseColor(text: String): Int = text.removePrefix("#").toInt(16) and 0xFFFFFF

    private fun png(width: Int, height: Int, rgb: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        val row = ByteArray(1 + width * 3)
        for (x in 0 until width) {
            row[1 + x * 3] = (rgb shr 16).toByte()
            row[2 + x * 3] = (rgb shr 8).toByte()
            row[3 + x * 3] = rgb.toByte()
        }
        repeat(height) { raw.write(row) }
        val deflater = Deflater()
        deflater.setInput(raw.toByteArray())
        deflater.finish()
        val compressed = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer))
        deflater.end()

        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 0x0D, 0x0A, 0x1A, 0x0A))
        val header = ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(width); writeInt(height); writeByte(8); writeByte(2); writeByte(0); writeByte(0); writeByte(0) }
        }.toByteArray()
        chunk(out, "IHDR", header)
        chunk(out, "IDAT", compressed.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        val crc = CRC32().apply { update(typeBytes); update(data) }
        DataOutputStream(out).apply {
            writeInt(data.size)
            write(typeBytes)
            write(data)
            writeInt(crc.value.toInt())
        }
    }
}
