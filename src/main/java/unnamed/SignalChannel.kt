package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * RtcClient's signalling channel to the device: a websocket to the ticket's signalling URL
 * (WebRtcTicket.signalingUrl). It sends the client's SDP offer and ICE candidates (SdpOfferMessage,
 * IceCandidateMessage) as JSON objects of their fields, and hands every text message it receives to
 * the client (RtcClient.onSignalMessage); its opening and closing go to onSignalConnected and
 * onSignalClosed. [eventLogger] is the client's connection-event callback (1202: offer sent, 1204:
 * candidate sent). The code holds no signalling protocol: the message keys are CHOSEN as the fields'
 * names.
 */
class SignalChannel(
    private val config: WebRtcTicket,
    private val client: RtcClient,
    @JvmField val eventLogger: (Int) -> Unit,
) {
    @Volatile
    private var socket: WebSocket? = null

    /** Opens the websocket; false (logged) when the ticket names no signalling URL. */
    fun connect(): Boolean {
        val url = config.signalingUrl
        if (url.isNullOrEmpty()) {
            LogUtils.logExceptionFor(SignalChannel::class.java, "No signalling URL in the ticket: $config", null, 2)
            return false
        }
        socket = httpClient.newWebSocket(Request.Builder().url(url).build(), Listener())
        return true
    }

    /** Sends one signalling message; false (logged) when the channel is not open. */
    fun send(message: Any): Boolean {
        val fields: Map<String, JsonElement> = when (message) {
            is SdpOfferMessage -> mapOf(
                "action" to JsonPrimitive(message.action),
                "messagePayload" to JsonPrimitive(message.messagePayload),
                "clientId" to JsonPrimitive(message.clientId),
                "platform" to JsonPrimitive(message.platform),
                "version" to JsonPrimitive(message.version),
                "token" to (message.token?.let { JsonPrimitive(it) } ?: JsonNull),
            )
            is IceCandidateMessage -> mapOf(
                "action" to JsonPrimitive(message.action),
                "messagePayload" to JsonPrimitive(message.messagePayload),
                "clientId" to JsonPrimitive(message.clientId),
                "platform" to JsonPrimitive(message.platform),
                "version" to JsonPrimitive(message.version),
            )
            else -> throw IllegalArgumentException("Not a signalling message: $message")
        }
        val open = socket
        if (open == null) {
            LogUtils.logExceptionFor(SignalChannel::class.java, "Signal channel is not open, drop ${fields["action"]}.", null, 2)
            return false
        }
        return open.send(JsonObject(fields).toString())
    }

    fun disconnect() {
        socket?.close(1000, "disconnect")
        socket = null
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            client.onSignalConnected()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            GlobalScope.launch(client.scope) { client.onSignalMessage(text) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            client.onSignalClosed("closed($code): $reason")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            client.onSignalClosed("failure: ${Throwables.describe(t)}")
        }
    }

    private companion object {
        val httpClient: OkHttpClient by lazy { OkHttpClient() }
    }
}
