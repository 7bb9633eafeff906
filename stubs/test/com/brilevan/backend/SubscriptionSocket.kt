// Stand-in for the back end's GraphQL subscription endpoint (/v1/graphql-ws), which no registry
// serves. It speaks the "graphql-ws" protocol of Apollo Android 1.0.1's WebSocketSubscriptionTransport:
// connection_init -> connection_ack (then "ka" keep-alives); start {id, payload{query, variables,
// operationName}} -> data {id, payload{data}} per event, or error {id, payload} + complete; stop
// ends one operation; connection_terminate closes the socket.
package com.brilevan.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class SubscriptionSocket(
    private val backend: BackendStandIn,
    private val token: String?,
    private val scheduler: ScheduledExecutorService,
    private val gson: Gson
) : WebSocketListener() {
    private val operations = ConcurrentHashMap<String, ScheduledFuture<*>>()
    @Volatile private var keepAlive: ScheduledFuture<*>? = null

    private fun send(socket: WebSocket, type: String, id: String? = null, payload: Any? = null) {
        val message = LinkedHashMap<String, Any?>()
        if (id != null) message["id"] = id
        message["type"] = type
        if (payload != null) message["payload"] = payload
        socket.send(gson.toJson(message))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = JsonParser().parse(text).asJsonObject
        val id = message.str("id")
        when (message.str("type")) {
            "connection_init" -> {
                send(webSocket, "connection_ack")
                keepAlive?.cancel(false)
                keepAlive = scheduler.scheduleAtFixedRate({ send(webSocket, "ka") },
                    0, backend.keepAliveMillis, TimeUnit.MILLISECONDS)
            }
            "start" -> if (id != null) start(webSocket, id, message.value("payload")?.asJsonObject ?: JsonObject())
            "stop" -> if (id != null) operations.remove(id)?.cancel(false)
            "connection_terminate" -> {
                stopAll()
                webSocket.close(1000, null)
            }
        }
    }

    private fun start(socket: WebSocket, id: String, payload: JsonObject) {
        val variables = payload.value("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val name = GraphQlOperations.operationName(payload.str("operationName"), payload.str("query"))
        backend.state.record(RecordedCall("ws", name, backend.toMap(variables), token, backend.clock.now()))
        val (feed, error) = backend.operations.subscribe(name, variables, token)
        if (feed == null) {
            val body = error!!.toBody()
            send(socket, "error", id, (body["errors"] as List<*>).first())
            send(socket, "complete", id)
            return
        }
        operations.remove(id)?.cancel(false)
        operations[id] = scheduler.scheduleAtFixedRate({
            try {
                val data: Map<String, Any?>? = feed.poll(backend.clock.now())
                if (data != null) send(socket, "data", id, mapOf("data" to data))
            } catch (e: RuntimeException) {
                System.err.println("BackendStandIn: subscription $name failed: $e")
            }
        }, 0, backend.eventIntervalMillis, TimeUnit.MILLISECONDS)
    }

    private fun stopAll() {
        operations.values.forEach { it.cancel(false) }
        operations.clear()
        keepAlive?.cancel(false)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        stopAll()
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = stopAll()

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = stopAll()
}
