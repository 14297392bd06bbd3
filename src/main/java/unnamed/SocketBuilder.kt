package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The support chat's websocket (ChatClient: one per chat connection, on the URL the participant
 * service handed out, ChatSessionRepository.requestWssUrl). Once open it subscribes to the chat
 * topic ("aws/subscribe") and sends a heartbeat every 10 s; each chat item it receives ("aws/chat")
 * goes to the listener as a SocketResp (a message or event as a ChatTranscript, each attachment as a
 * ChatClientAttachmentData), and so do its status changes (Connecting, Connected when open, Ready once
 * subscribed, Closed) and its errors. The listener is called in the order the socket reports.
 */
class SocketBuilder(val url: String, private val listener: SocketListener) {
    val statusLock = ReentrantLock()

    var status: SocketStatus = SocketStatus.Closed
        private set

    /** Opens the socket (client.connect()). */
    val client = Connection()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    private var webSocket: WebSocket? = null
    private var heartbeat: Job? = null

    /** Sets the status and tells the listener. */
    fun updateStatus(newStatus: SocketStatus) {
        statusLock.withLock { status = newStatus }
        scope.launch { listener.onStatusChanged(this@SocketBuilder, newStatus) }
    }

    /** Closes the socket; the listener is told Closed. */
    fun disconnect() {
        heartbeat?.cancel()
        val socket = webSocket
        webSocket = null
        if (socket != null) {
            socket.close(1000, null)
        }
        updateStatus(SocketStatus.Closed)
    }

    inner class Connection {
        fun connect() {
            val request = Request.Builder().url(url).build()
            webSocket = httpClient.newWebSocket(request, socketListener)
        }
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (webSocket !== this@SocketBuilder.webSocket) return
            updateStatus(SocketStatus.Connected)
            webSocket.send(SUBSCRIBE)
            heartbeat = scope.launch {
                while (isActive) {
                    delay(HEARTBEAT_MS)
                    webSocket.send(HEARTBEAT)
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val frame = json.parseToJsonElement(text) as JsonObject
                when (frame["topic"]?.jsonPrimitive?.content) {
                    "aws/subscribe" -> {
                        val content = frame["content"] as? JsonObject
                        if (content?.get("status")?.jsonPrimitive?.content == "success") {
                            updateStatus(SocketStatus.Ready)
                        }
                    }
                    "aws/chat" -> {
                        val content = frame["content"]?.jsonPrimitive?.content ?: return
                        val item = json.decodeFromString(AcpsTranscriptItem.serializer(), content)
                        val responses = if (item.type == "ATTACHMENT") {
                            item.attachments.orEmpty().map {
                                SocketResp(SocketErrors.ATTACHMENT_NOTIFY, ChatClientAttachmentData(15, it.contentType, it.attachmentId, it.attachmentName, it.status))
                            }
                        } else {
                            listOf(SocketResp(SocketErrors.CHAT_MESSAGES_RESP, ChatTranscript.from(item)))
                        }
                        scope.launch { responses.forEach { listener.onReceive(this@SocketBuilder, it) } }
                    }
                }
            } catch (e: Throwable) {
                scope.launch { listener.onError(this@SocketBuilder, e) }
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // A socket closed by disconnect() has already reported Closed.
            if (webSocket !== this@SocketBuilder.webSocket) return
            heartbeat?.cancel()
            updateStatus(SocketStatus.Closed)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket !== this@SocketBuilder.webSocket) return
            heartbeat?.cancel()
            scope.launch { listener.onError(this@SocketBuilder, t) }
            updateStatus(SocketStatus.Closed)
        }
    }

    companion object {
        private const val HEARTBEAT_MS = 10_000L
        private const val SUBSCRIBE = "{\"topic\":\"aws/subscribe\",\"content\":{\"topics\":[\"aws/chat\"]}}"
        private const val HEARTBEAT = "{\"topic\":\"aws/heartbeat\"}"
        private val json = Json { ignoreUnknownKeys = true }
        private val httpClient by lazy { OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build() }
    }
}
