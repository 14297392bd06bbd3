package unnamed

import unnamed.PacketType as ResultCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Although listener is nullable, the transport setup dereferences it with !!, so a null listener
 * throws at construction. Every later listener?. call therefore always runs.
 */
class LanChannel(val deviceId: String, val username: String, val channelIndex: Int, val appKey: String, val password: String,
                 slowNetwork: Boolean, val listener: SessionTracer?) : LanStreamChannel {

    /**
     * Both transport timeouts are 6000 ms on a slow network and 3000 ms otherwise.
     */
    private val transport = SocketConnection2(
        username, channelIndex, if (slowNetwork) 6000L else 3000L,
        if (slowNetwork) 6000L else 3000L, false, listener!!.sessionId
    )
    private var dataHandler: StreamStatusHandler? = null
    private var channelInfoHandler: ChannelInfoHandler? = null
    private var mediaSink: NetworkEventListener? = null
    private val lock = Mutex()

    private var authenticated = false
    private var closing = false
    private var videoParams: VideoParams? = null
    private var audioParams: AudioChannelInfo? = null

    init {
        KeyBuilder.check(username, appKey, password)
    }

    override val isConnected: Boolean
        get() = transport.isConnected()

    override suspend fun connect(): Boolean {
        // An already open transport is not reopened, and the call returns false.
        return if (transport.isConnected()) {
            LogUtil.warn(LanChannel::class.java, "[$deviceId] The channel has already been connected!", null, 2)
            false
        } else {
            // This is reset so that failures on a fresh connection are reported again after an
            // earlier awaitReady.
            closing = false
            withContext(transport.dispatcher) {
                transport.open()
            }
        }
    }

    override fun setDataHandler(handler: StreamStatusHandler) {
        dataHandler = handler
    }

    override fun setChannelInfoHandler(handler: ChannelInfoHandler) {
        channelInfoHandler = handler
    }

    /**
     * Requires a connected and authenticated channel, otherwise it emits an error and throws. It
     * suspends in the receive loop until that loop ends.
     */
    override suspend fun startStreaming(mediaListener: NetworkEventListener) {
        if (!transport.isConnected()) {
            listener?.post(
                ErrorEvent(
                    listener.sessionId,
                    ErrorType.ConnectionError, "Start streaming before connected!"
                )
            )
            throw ChannelException()
        }
        if (!authenticated) {
            val error = "Start streaming is not permitted!"
            listener?.post(
                ErrorEvent(
                    listener.sessionId,
                    ErrorType.AuthenticationFailed, error
                )
            )
            throw ChannelNotAuthenticatedException()
        }
        mediaSink = mediaListener
        try {
            listener?.onTransferStart()
            mediaSink?.onTransferStart()
            transport.receivePackets { message ->
                when (message) {
                    is CommandListMessage -> processIncoming(message)
                    is SliceChunk -> dispatchMediaData(message)
                }
            }
        } catch (t: Throwable) {
            // Both stop callbacks fire only when receivePackets throws, whether from cancellation,
            // a close or a failure. A normal return sends no stop.
            listener?.onTransferStopped(null)
            mediaSink?.onTransferStopped(null)

            // Coroutine cancellation throws kotlinx's CancellationException, an alias of this
            // class, so cancelling the streaming coroutine ends quietly without an error event.
            if (t is CancellationException) {
                // ignored
            } else if (!closing) {
                LogUtil.error(
                    LanChannel::class.java,
                    "[$deviceId] Failed to read pkt. cause: ${t.stackTraceToString()}",
                    null,
                    2
                )
                val error = "Exception occurs when receiving packets: ${t.message}!"
                listener?.post(
                    ErrorEvent(
                        listener.sessionId,
                        ErrorType.ConnectionError, error
                    )
                )
                throw ChannelException(t.message)
            }
        }
    }

    /**
     * Sends one CMD packet and then polls every 10 ms for a CMD reply carrying code 1. Other
     * packets and commands are discarded. After 15000 ms without data the transport is closed. Any
     * exception, including a decode failure, closes the transport and returns false.
     */
    override suspend fun authenticate(): Boolean {
        if (!transport.isConnected()) {
            throw ChannelException()
        }
        Logger2.info(Logger2.DEFAULT, "[$deviceId] Sending auth info to device.", LanChannel::class.java.simpleName, 2)
        listener?.beginTrace("Acme.Lan")

        // Integer division then narrowing to Int; for example 123_456 becomes 123.
        val timestamp =
            (Clock2.now(true) / 1000L).toInt()
        val fields = arrayOf(
            CmdParam.ofString(appKey), CmdParam.ofInt(timestamp),
            CmdParam.ofString(password), CmdParam.ofString(username),
            CmdParam.ofInt(channelIndex)
        )
        val payload = listOf(*fields)
        val cmd = ListQueryParams(1, 1, payload)
        val packet = Packet(
            ResultCode.CMD.value,
            Json.encodeToString(ListSerializer(ListQueryParams.serializer()), listOf(cmd)).encodeToByteArray()
        )
        val ret = transport.sendMessage(packet)
        if (!ret) {
            return false
        }
        Logger2.info(2, "[$deviceId] The auth info was sent successfully.", LanChannel::class.simpleName)

        LogUtil.debug(LanChannel::class.java, "[$deviceId] Waiting for auth result...", 2)
        try {
            val timeout = ReadState(15000L)
            while (true) {
                val inPkt = transport.startReceiving()
                if (inPkt == null) {
                    if (timeout.isTimedOut()) {
                        // This closes the transport. The throw below is caught further down, which
                        // calls close() a second time.
                        awaitReady()
                        throw SocketException(SocketErrorCode.TimeoutIO)
                    }
                    delay(10L)
                } else {
                    // Data arrived, so the read timeout starts over.
                    if (timeout.running) {
                        timeout.running = false
                        timeout.startTime = 0L
                    }
                    if (inPkt.header.type == ResultCode.CMD.value) {
                        val str = inPkt.payload.decodeToString()
                        val strArray = Json.decodeFromString(ListSerializer(ListQueryParams.serializer()), str)
                        strArray.forEach { cmd ->
                            if (cmd.code != null && cmd.code == 1) {
                                authenticated = true
                                Logger2.log(
                                    Logger2.DEFAULT,
                                    "[$deviceId] Authentication is successful.",
                                    LanChannel::class.simpleName,
                                    2
                                )
                                listener?.post(
                                    ChannelAuthSuccess(listener.sessionId)
                                )
                                // A non-local return from the inline forEach, so it leaves
                                // authenticate and ignores the remaining commands.
                                return true
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            Logger2.error(2, null, "[$deviceId] Authentication failed. reason: ${t.message}", LanChannel::class.simpleName)
            transport.close()
        }
        return false
    }

    /**
     * Unlike startStreaming and sendChannelInfo, this returns false instead of throwing when not
     * connected or not authenticated.
     */
    override suspend fun sendMediaPacket(packet: TimedValue2): Boolean {
        if (!transport.isConnected()) {
            LogUtil.warn(LanChannel::class.java, "[$deviceId] The channel has not been connected yet.", null, 2)
            return false
        }
        if (!authenticated) {
            LogUtil.warn(LanChannel::class.java, "[$deviceId] The channel has not completed authentication.", null, 2)
            return false
        }
        val data = MediaPackets.encode(packet)
        return if (data == null) {
            false
        } else {
            val header = data.header.toBytes()
            val body = data.payload
            // Sized to exactly the header plus payload, e.g. a 20-byte header and a 1000-byte
            // payload give 1020 bytes.
            val buffer = ByteArrayBuilder(header.size + body.size, 1)
            buffer.append(header)
            buffer.append(body)
            val pkt = Packet(
                ResultCode.Data.value,
                buffer.toByteArray()
            )
            val ret = transport.sendMessage(pkt)
            if (ret) {
                LogUtil.debug(
                    LanChannel::class.java,
                    "[$deviceId] A media packet was successfully sent. ${Json.encodeToString(PacketHeader.serializer(), pkt.header)}",
                    2
                )
            }
            ret
        }
    }

    /**
     * Despite its name, this closes the transport. closing is set before close() so that the read
     * failure this causes in startStreaming is treated as intentional and not reported. Clearing
     * authenticated makes every send refuse until authenticate succeeds again.
     */
    override suspend fun awaitReady(): Boolean {
        if (!transport.isConnected()) {
            return false
        }
        closing = true
        val ret = transport.close()
        authenticated = false
        return ret
    }

    override suspend fun sendChannelInfo(request: ReportRequest): Boolean {
        if (transport.isConnected()) {
            if (authenticated) {
                // The listener hears about the request before it is sent, even if sending then
                // fails.
                listener?.onRequest(request)
                val commands = listOf(request.toCommand())
                val pkt = Packet(
                    ResultCode.CMD.value,
                    Json.encodeToString(ListSerializer(ListQueryParams.serializer()), commands).encodeToByteArray()
                )
                return transport.sendMessage(pkt)
            } else {
                val error = "Request channel info is not permitted!"
                listener?.post(
                    ErrorEvent(
                        listener.sessionId,
                        ErrorType.AuthenticationFailed, error
                    )
                )
                throw ChannelNotAuthenticatedException()
            }
        } else {
            val error = "Request channel info before connected!"
            listener?.post(
                ErrorEvent(
                    listener.sessionId,
                    ErrorType.ConnectionError, error
                )
            )
            throw ChannelException()
        }
    }

    suspend fun processIncoming(data: CommandListMessage) {
        data.commands.forEach { cmd ->
            Logger2.info(Logger2.DEFAULT, "[$deviceId] Received CMD: ${cmd.code}/${cmd.type}", LanChannel::class.java.simpleName, 2)
            // 3 carries channel info, 11 a stream status, 15 a heart beat.
            when (cmd.code ?: cmd.type) {
                3 -> {
                    val channelInfo = ChannelInfo.parse(cmd)
                    if (channelInfo == null) {
                        return@forEach
                    }
                    channelInfo.forEach { info ->
                        LogUtil.debug(LanChannel::class.java, "[$deviceId] Received channel info. $info", 2)
                        // The stored parameters feed dispatchMediaData. Media that arrives before
                        // any channel info is decoded with null parameters.
                        when (info) {
                            is VideoParams -> videoParams = info
                            is AudioChannelInfo -> audioParams = info
                            is VideoChannelInfo -> {
                            }
                        }
                        listener?.onChannelInfo(info)
                        // The same mutex serialises the channel-info and stream-status handler
                        // callbacks, so they never overlap.
                        lock.withLock {
                            channelInfoHandler?.onChannelInfo(info)
                        }
                    }
                }
                11 -> {
                    val status = cmd.params
                    if (status == null || status.isEmpty()) {
                        return@forEach
                    }
                    // Only the first parameter is used. A missing number drops the command.
                    val firstStatus = status[0].number
                    if (firstStatus == null) {
                        return@forEach
                    }
                    val streamStatus = firstStatus.toInt()
                    listener?.onStreamStatus(streamStatus)
                    lock.withLock {
                        dataHandler?.onStreamStatus(streamStatus)
                    }
                }
                15 -> {
                    LogUtil.debug(LanChannel::class.java, "[$deviceId] Received a heart beat pkt.", 2)
                }
                else -> {
                    LogUtil.debug(
                        LanChannel::class.java,
                        "[$deviceId] Received an unrecognized CMD. RawData: ${cmd.rawData()}",
                        2
                    )
                }
            }
        }
    }

    suspend fun dispatchMediaData(data: SliceChunk) {
        LogUtil.debug(
            LanChannel::class.java,
            "[$deviceId] Received a media data. ${Json.encodeToString(MediaHeader.serializer(), data.header)}",
            2
        )
        val fps = videoParams?.fps
        val sampleSize = audioParams?.sampleSize
        val sampleRates = audioParams?.sampleRate
        val channelNum = audioParams?.channelCount
        val media = MediaPackets.decode(data, fps, sampleSize, sampleRates, channelNum, 4)
        if (media != null) {
            // This is the size of the received payload, not of the decoded media.
            val length = data.payload.size
            listener?.onPacket(media, length)
            mediaSink?.onPacket(media, length)
        }
    }
}
