package unnamed

import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.LongAdder
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.webrtc.DataChannel

/** RtcTrafficSampler's last byte sample of each received stream (key "<stats id>_<type>"), [map] guarded by [lock]. */
class ByteSampleStore {
    @JvmField
    val map: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val lock: ReentrantLock = ReentrantLock()
}

/** What an RtcClient counts of its connection: the bytes received since it connected (RtcTrafficSampler adds each delta). */
class RtcTrafficMetrics {
    @JvmField
    val bytesReceived: LongAdder = LongAdder()
}

/**
 * The observer of one of an RtcClient's data channels (the one it opens, and one the device opens,
 * PeerObserver.onDataChannel): the channel opening tells the client (RtcClient.onDataChannelOpen), and
 * each text message the device sends answers a command: its "requestID" picks the callback the command
 * was sent with (RtcClient.callbackMap, sendCommand), which runs on the client's scope.
 */
class DataChannelObserver(private val channel: DataChannel, private val client: RtcClient?) : DataChannel.Observer {
    init {
        channel.registerObserver(this)
    }

    override fun onBufferedAmountChange(previousAmount: Long) {
    }

    override fun onStateChange() {
        val state = DataChannelHolder.mapState(channel.state())
        AppHelper.infoMessage(AppHelper.ZERO, "dataChannel(${channel.id()}) state: ${state.name}", null, 6)
        if (state == ChannelState.Open) {
            client?.onDataChannelOpen()
        }
    }

    override fun onMessage(buffer: DataChannel.Buffer) {
        if (buffer.binary) return
        val bytes = ByteArray(buffer.data.remaining())
        buffer.data.get(bytes)
        val text = String(bytes, StandardCharsets.UTF_8)
        LogUtils.logWithTag(RtcClient::class.java, AppHelper.ZERO, "DataChannel message: $text", 2)
        val owner = client ?: return
        val answer = try {
            Json.parseToJsonElement(text) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: return
        // The A4x commands name their id "requestID", the SD-card requests (SdRequestBase) "requestId".
        val requestId = ((answer["requestID"] ?: answer["requestId"]) as? JsonPrimitive)?.contentOrNull ?: return
        val callback = owner.callbackMap.remove(requestId) ?: return
        GlobalScope.launch(owner.scope) { callback(answer) }
    }
}

/**
 * RtcClient.sendTransceiverOffer's job: the new transceiver offer becomes the peer's local
 * description, as createOffer sets its offer.
 */
class ChangeResolutionTask(
    private val client: RtcClient,
    private val offer: LocalSdp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            client.peer?.setLocalDescription(offer)
        } catch (e: Throwable) {
            LogUtils.logExceptionFor(RtcClient::class.java, "Failed to setLocalDescription of the transceiver offer. cause: ${e.message}", null, 2)
        }
    }
}

/** RtcClient.setState(Connected)'s job: the source learns that its client is connected. */
class ConnectedNotifyJob(
    private val listener: StateListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.updateState(PlayerState.Connected)
    }
}

/**
 * RtcClient.setState(Disconnected)'s job: the source learns that its client disconnected, and its
 * state flow reconnects or stops from there.
 */
class RestartJob(
    private val listener: StateListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.updateState(PlayerState.Disconnected)
    }
}
