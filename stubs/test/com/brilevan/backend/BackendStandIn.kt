// Stand-in for the app's whole back end, which no registry serves: the GraphQL API over HTTP
// (POST /v1/graphql) and web socket (/v1/graphql-ws, Apollo 1.0.1's "graphql-ws" protocol), the
// video-offset REST call (GET .../mobile/appconfig/videooffset/{gameId}), HLS playlists and
// segments (/hls/{gameId}/...) and the image CDN / rasterizer (any other GET answers a PNG).
// One okhttp3 MockWebServer on a free loopback port serves it all in-process; every answer is
// computed from the league data file (league.json), the state mutations made and the clock.
//
//   val backend = BackendStandIn().start()      // or BackendStandIn("league.json", anchor); league-final.json: a day without live games
//   backend.host / graphqlUrl / webSocketUrl / videoOffsetUrl(id) / hlsMasterUrl(id) / imageUrl(p)
//   backend.state.calls(), .users(), .predictions(); backend.clock.set(...)/advance(...)/freeze()
//   backend.shutdown()
package com.brilevan.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.time.Instant
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class BackendStandIn @JvmOverloads constructor(
    dataResource: String = DEFAULT_DATA,
    /** "Now" when the stand-in starts; all times in the data file count from it. */
    anchor: Instant = Instant.now()
) {
    companion object {
        const val DEFAULT_DATA = "league.json"
        const val GRAPHQL_PATH = "/v1/graphql"
        const val WEB_SOCKET_PATH = "/v1/graphql-ws"
        const val VIDEO_OFFSET_PATH = "/mobile/appconfig/videooffset/"
        private val HLS_MASTER = Regex("^/hls/([^/]+)/master\\.m3u8$")
        private val HLS_MEDIA = Regex("^/hls/([^/]+)/([^/]+)/index\\.m3u8$")
        private val HLS_SEGMENT = Regex("^/hls/([^/]+)/([^/]+)/seg(\\d+)\\.ts$")
    }

    val clock = StandInClock(anchor)
    val league: League = League.load(dataResource, anchor)
    val state = BackendState(league, clock)
    internal val operations = GraphQlOperations(state) { baseUrl }
    private val media = HlsMedia(league)
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(2) { runnable ->
        Thread(runnable, "BackendStandIn-subscriptions").apply { isDaemon = true }
    }

    /** Pause between two subscription events (and the pace at which due events are looked for). */
    @Volatile var eventIntervalMillis = 200L
    /** Pause between two "ka" keep-alive messages on a subscription socket. */
    @Volatile var keepAliveMillis = 10_000L

    /** The raw server: requestCount and takeRequest() give every HTTP request received. */
    val server = MockWebServer()

    fun start(): BackendStandIn {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        })
        server.start(InetAddress.getLoopbackAddress(), 0)
        return this
    }

    fun shutdown() {
        scheduler.shutdownNow()
        server.shutdown()
    }

    /** host:port of the loopback server, for the app's API, web socket and image hosts. */
    val host: String
        get() {
            val address = InetAddress.getLoopbackAddress().hostAddress
            return (if (address.contains(':')) "[$address]" else address) + ":" + server.port
        }
    val scheme = "http"
    val webSocketScheme = "ws"
    val baseUrl: String get() = "$scheme://$host"
    val graphqlUrl: String get() = baseUrl + GRAPHQL_PATH
    val webSocketUrl: String get() = "$webSocketScheme://$host$WEB_SOCKET_PATH"
    fun videoOffsetUrl(gameId: String) = baseUrl + VIDEO_OFFSET_PATH + gameId
    fun hlsMasterUrl(gameId: String) = baseUrl + HlsMedia.masterPath(gameId)
    fun imageUrl(path: String) = baseUrl + (if (path.startsWith("/")) path else "/$path")

    internal fun toMap(json: JsonObject): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return gson.fromJson(json, Map::class.java) as Map<String, Any?>
    }

    private fun token(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.trim()?.takeIf { it.startsWith("token ") }?.removePrefix("token ")?.trim()

    private fun json(body: Any?, code: Int = 200) = MockResponse().setResponseCode(code)
        // Exactly "application/json": AuthInterceptor only scans bodies of that content type.
        .setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(body))

    private fun notFound() = MockResponse().setResponseCode(404).setBody("")

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = url.encodedPath()
        return try {
            when {
                path.endsWith(WEB_SOCKET_PATH) && "websocket".equals(request.getHeader("Upgrade"), ignoreCase = true) ->
                    MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-ws")
                        .withWebSocketUpgrade(SubscriptionSocket(this, token(request), scheduler, gson))
                path.endsWith(GRAPHQL_PATH) -> graphql(request)
                path.contains(VIDEO_OFFSET_PATH) && request.method == "GET" -> {
                    val game = league.game(path.substringAfter(VIDEO_OFFSET_PATH).trimEnd('/'))
                    if (game == null) notFound() else json(mapOf("offset" to game.videoOffset))
                }
                path.startsWith("/hls/") -> hls(path)
                request.method == "GET" -> MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(Buffer().write(media.image(path, url.encodedQuery())))
                else -> notFound()
            }
        } catch (e: RuntimeException) {
            System.err.println("BackendStandIn: ${request.method} $path failed: $e")
            e.printStackTrace()
            MockResponse().setResponseCode(500).setBody(e.toString())
        }
    }

    private fun graphql(request: RecordedRequest): MockResponse {
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val body = try {
            JsonParser().parse(request.body.readUtf8()).asJsonObject
        } catch (e: JsonSyntaxException) {
            return json(mapOf("errors" to listOf(mapOf("message" to "Malformed request body"))), 400)
        } catch (e: IllegalStateException) {
            return json(mapOf("errors" to listOf(mapOf("message" to "Malformed request body"))), 400)
        }
        val variables = body.value("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val name = GraphQlOperations.operationName(body.str("operationName"), body.str("query"))
        val token = token(request)
        state.record(RecordedCall("http", name, toMap(variables), token, clock.now()))
        return json(operations.execute(name, variables, token).toBody())
    }

    private fun hls(path: String): MockResponse {
        val now = clock.now()
        HLS_MASTER.find(path)?.let { m ->
            return playlist(media.master(m.groupValues[1], now))
        }
        HLS_MEDIA.find(path)?.let { m ->
            return playlist(media.media(m.groupValues[1], m.groupValues[2], now))
        }
        HLS_SEGMENT.find(path)?.let { m ->
            val bytes = media.segment(m.groupValues[1], m.groupValues[2], m.groupValues[3].toInt(), now) ?: return notFound()
            return MockResponse().setHeader("Content-Type", "video/mp2t").setBody(Buffer().write(bytes))
        }
        return notFound()
    }

    private fun playlist(text: String?) = if (text == null) notFound()
        else MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(text)
}
