/*
 * Parses a two-segment HLS media playlist through DiscontinuityParser wrapping ExoPlayer's
 * HlsPlaylistParser. It checks that the playlist still parses to both segments and that one
 * discontinuity is recorded in the map under the parsed playlist.
 */
package com.brilevan.video.hls;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.google.android.exoplayer2.offline.FilterableManifest;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.util.Util;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// DiscontinuityParser is internal to the Kotlin module, so this test is in Java.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiscontinuityParserTest {

    @Test
    public void discontinuitySpansFromThePreviousProgramDateToTheNextOne() throws Exception {
        // The parser fills this map, keyed by the manifest it returns.
        Map<FilterableManifest<?>, List<Discontinuity>> discontinuities = new HashMap<>();
        // Both segments last 10 s, and the second program date is 30 s after the first, so a.ts
        // ends 20 s before the program date given for b.ts.
        String playlist = "#EXTM3U\n"
                + "#EXT-X-TARGETDURATION:10\n"
                + "#EXT-X-PROGRAM-DATE-TIME:2020-01-01T00:00:00.000Z\n"
                + "#EXTINF:10.0,\na.ts\n"
                + "#EXT-X-DISCONTINUITY\n"
                + "#EXT-X-PROGRAM-DATE-TIME:2020-01-01T00:00:30.000Z\n"
                + "#EXTINF:10.0,\nb.ts\n"
                + "#EXT-X-ENDLIST\n";

        HlsPlaylist parsed = new DiscontinuityParser<HlsPlaylist>(
                new HlsPlaylistParser(), discontinuities, Collections.emptyList())
                .parse(Uri.parse("http://localhost/media.m3u8"),
                        new ByteArrayInputStream(playlist.getBytes(StandardCharsets.UTF_8)));

        // The first program date, in milliseconds, is the base for the expected values.
        long start = Util.parseXsDateTime("2020-01-01T00:00:00.000Z");
        assertEquals(2, ((HlsMediaPlaylist) parsed).segments.size());
        // The expected entry runs from the first program date to the one after the discontinuity,
        // 30 000 ms later, and not from the 10 s end of a.ts.
        assertEquals(Collections.singletonList(new Discontinuity(start, start + 30_000, 30_000)),
                discontinuities.get(parsed));
    }
}
