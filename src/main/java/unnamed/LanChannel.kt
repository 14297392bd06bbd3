/*
 * Runs one LAN session with a device. connect opens the transport, authenticate sends a JSON
 * command list with the credentials and polls for a reply with id 1, and startStreaming then runs
 * the receive loop, sending command messages to processIncoming and media slices to
 * dispatchMediaData. Streaming, selectChannel and sendMediaPacket all require a connected and
 * authenticated channel. The methods share the authenticated and closing flags and the video and
 * audio parameters cached from channel info, which dispatchMediaData uses to decode frames.
 * awaitReady sets closing before it disconnects, so the receive loop treats the resulting read
 * failure as a deliberate stop.
 */
package unnamed

import unnamed.PacketType as ResultCode
import unnamed.LevelLogs as LogUtil
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class LanChannel(val deviceId: String, val username: String, val channelIndex: Int, val appKey: String, val password: String,
                 slowNetwork: Boolean, val listener: SessionTracer?) : ChannelSelector {

    /**
     * Both timeout arguments are 6000 when slowNetwork is true and 3000 otherwise. The session id
     * is read through listener!!, so the listener must be non-null when the object is built, even
     * though later code tests it with ?. each time.
     */
    private val transport = LanSocketClient(
        username, channelIndex, if (slowNetwork) 6000L else 3000L,
        if (slowNetwork) 6000L else 3000L, false, listener!!.sessionId
    )
    private var dataHandler: ReplayEventListener? = null
    private var channelInfoHandler: ConnectionEventListener? = null
    private var mediaSink: NetworkEventListener? = null
    /**
     * Held only around the channelInfoHandler and dataHandler callbacks in processIncoming. Calls
     * to mediaSink and the session listener are made outside it.
     */
    private val lock = Mutex()

    private var authenticated = false
    /**
     * awaitReady sets this to true and connect clears it. startStreaming reads it to tell a
     * deliberate disconnect from a failed read.
     */
    private var closing = false
    /**
     * Filled from command 3 channel info and null until that arrives. dispatchMediaData passes the
     * fields on to the decoder as they stand, including nulls.
     */
    private var videoParams: VideoParams? = null
    private var audioParams: AudioChannelInfo? = null

    init {
        // The username, app key and password are handed to KeyBuilder.check once, when the object
        // is built, before any transport call.
        KeyBuilder.check(username, appKey, password)
    }

    override fun isConnected(): Boolean
        = transport.isConnected()

    override suspend fun connect(): Boolean {
        // If the transport is already open, this logs a warning and returns false without
        // reopening. Otherwise it clears closing, so later read failures are reported again, and
        // returns the result of open run on the transport's dispatcher.
        return if (transport.isConnected()) {
            LogUtil.warn(LanChannel::class.java, "[$deviceId] The channel has already been connected!", null, 2)
            false
        } else {
            closing = false
            withContext(transport.dispatcher) {
                transport.open()
            }
        }
    }

    /**
     * The source registers itself: the media sink startReceiving streams to and, when it hears them (a
     * ReplayEventListener), the handler of the stream statuses the device sends.
     */
    override fun registerListener(handler: NetworkEventListener) {
        // The as? cast leaves dataHandler null when the handler is not a ReplayEventListener.
        // Stream statuses then reach only the session listener.
        dataHandler = handler as? ReplayEventListener
        mediaSink = handler
    }

    override fun registerCallbacks(handler: ConnectionEventListener) {
        channelInfoHandler = handler
    }

    /** Streams to the registered media sink (startStreaming) until the receive loop ends. */
    override suspend fun startReceiving() {
        startStreaming(mediaSink ?: throw ChannelException("No media listener registered!"))
    }

    suspend fun startStreaming(mediaListener: NetworkEventListener) {
        // A channel that is not connected, or not authenticated, posts an ErrorEvent of the
        // matching type and throws instead of streaming. The argument replaces any sink set
        // through registerListener.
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
            // Suspends for as long as the transport keeps reading. Message types other than these
            // two are ignored.
            transport.receivePackets { message ->
                when (message) {
                    is CommandListMessage -> processIncoming(message)
                    is SliceChunk -> dispatchMediaData(message)
                }
            }
        } catch (t: Throwable) {
            // On any throwable, both listeners are told the transfer stopped. A normal return from
            // receivePackets skips these calls. Cancellation is swallowed, and so is a failure
            // that follows awaitReady. Anything else is logged, posted and rethrown as a
            // ChannelException carrying the original message.
            listener?.onTransferStopped(null)
            mediaSink?.onTransferStopped(null)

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

    override suspend fun authenticate(): Boolean {
        if (!transport.isConnected()) {
            // Authentication needs an open transport and throws otherwise. A failed send returns
            // false without waiting for a reply.
            throw ChannelException()
        }
        SdkLogger.info(SdkLogger.DEFAULT, "[$deviceId] Sending auth info to device.", LanChannel::class.java.simpleName, 2)
        listener?.beginTrace("Acme.Lan")

        val timestamp =
            (AppWallClock.now(true) / 1000L).toInt()
        // The field order is app key, timestamp, password, username, channel index. These are
        // wrapped in ListQueryParams(1, 1, …) and sent as a one-element JSON array in a CMD
        // packet.
        val fields = arrayOf(
            FieldValues.ofString(appKey), FieldValues.ofInt(timestamp),
            FieldValues.ofString(password), FieldValues.ofString(username),
            FieldValues.ofInt(channelIndex)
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
        SdkLogger.info(2, "[$deviceId] The auth info was sent successfully.", LanChannel::class.simpleName)

        LogUtil.debug(LanChannel::class.java, "[$deviceId] Waiting for auth result...", 2)
        try {
            // startReceiving returns null when nothing is ready, and the loop then sleeps 10 ms
            // before polling again. Once ReadState reports a timeout, the channel is closed
            // through awaitReady and a SocketException is thrown, which the catch below turns into
            // false.
            val timeout = ReadState(15000L)
            while (true) {
                val inPkt = transport.startReceiving()
                if (inPkt == null) {
                    if (timeout.isTimedOut()) {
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
                    // While waiting, only CMD packets are parsed and all others are dropped. The
                    // first command with primaryId 1 marks the channel authenticated and posts
                    // ChannelAuthSuccess. The return then leaves authenticate itself, because
                    // forEach is inline.
                    if (inPkt.header.type == ResultCode.CMD.value) {
                        val str = inPkt.payload.decodeToString()
                        val strArray = Json.decodeFromString(ListSerializer(ListQueryParams.serializer()), str)
                        strArray.forEach { cmd ->
                            if (cmd.primaryId != null && cmd.primaryId == 1) {
                                authenticated = true
                                SdkLogger.log(
                                    SdkLogger.DEFAULT,
                                    "[$deviceId] Authentication is successful.",
                                    LanChannel::class.simpleName,
                                    2
                                )
                                listener?.post(
                                    ChannelAuthSuccess(listener.sessionId)
                                )
                                return true
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Timeouts, JSON decoding errors and any other throwable end up here. The transport is
            // disconnected and the method returns false.
            SdkLogger.error(2, null, "[$deviceId] Authentication failed. reason: ${t.message}", LanChannel::class.simpleName)
            transport.disconnect()
        }
        return false
    }

    suspend fun sendMediaPacket(packet: TimedPayload): Boolean {
        // Unlike startStreaming, a channel that is not ready only logs and returns false here. It
        // does not throw.
        if (!transport.isConnected()) {
            LogUtil.warn(LanChannel::class.java, "[$deviceId] The channel has not been connected yet.", null, 2)
            return false
        }
        if (!authenticated) {
            LogUtil.warn(LanChannel::class.java, "[$deviceId] The channel has not completed authentication.", null, 2)
            return false
        }
        val data = MediaPackets.encode(packet)
        // When MediaPackets.encode returns null, nothing is sent and the result is false.
        return if (data == null) {
            false
        } else {
            val header = data.header.encode()
            val body = data.payload
            // The buffer is sized to exactly header plus body. The Data packet body is the encoded
            // header bytes followed directly by the payload.
            val buffer = ByteArrayOutputStream(header.size + body.size)
            buffer.write(header)
            buffer.write(body)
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

    fun awaitReady(): Boolean {
        // Returns false without side effects when the transport is not connected. closing is set
        // before disconnect so the loop's read error is ignored. authenticated is cleared so a
        // reconnect must authenticate again. The result is disconnect's return value.
        if (!transport.isConnected()) {
            return false
        }
        closing = true
        val ret = transport.disconnect()
        authenticated = false
        return ret
    }

    /** Closes the channel (awaitReady). */
    override fun close() {
        awaitReady()
    }

    /**
     * The LAN channel carries no light, PTZ or playback-list commands (its commands are the
     * authentication, the channel selection and the device's channel info and statuses): these are
     * logged and not sent.
     */
    override suspend fun switchWhiteLight(action: Any?) {
        LogUtil.warn(LanChannel::class.java, "[$deviceId] The LAN channel does not switch the white light ($action).", null, 2)
    }

    override suspend fun ptz(direction: Any?) {
        LogUtil.warn(LanChannel::class.java, "[$deviceId] The LAN channel does not move the camera ($direction).", null, 2)
    }

    override suspend fun requestPlaybackList(command: Any) {
        LogUtil.warn(LanChannel::class.java, "[$deviceId] The LAN channel does not list recordings ($command).", null, 2)
    }

    override suspend fun selectChannel(request: Any): Boolean {
        if (transport.isConnected()) {
            if (authenticated) {
                // onRequest runs before the cast, so a request that is not a ReportRequest is
                // reported to the listener and then fails with ClassCastException. The built
                // payload is sent as a one-element CMD list, and the send result is returned.
                listener?.onRequest(request)
                val commands = listOf((request as ReportRequest).buildPayload())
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
            SdkLogger.info(SdkLogger.DEFAULT, "[$deviceId] Received CMD: ${cmd.primaryId}/${cmd.count}", LanChannel::class.java.simpleName, 2)
            // 3 carries channel info, 11 a stream status, 15 a heart beat.
            when (cmd.primaryId ?: cmd.count) {
                3 -> {
                    val channelInfo = ChannelInfoParser.parse(cmd)
                    if (channelInfo == null) {
                        return@forEach
                    }
                    // Each parsed entry is cached by type before listeners run. VideoChannelInfo
                    // is not cached. The session listener is called without the lock, and
                    // channelInfoHandler is called while holding it.
                    channelInfo.forEach { info ->
                        LogUtil.debug(LanChannel::class.java, "[$deviceId] Received channel info. $info", 2)
                        when (info) {
                            is VideoParams -> videoParams = info
                            is AudioChannelInfo -> audioParams = info
                            is VideoChannelInfo -> {
                            }
                        }
                        listener?.onChannelInfo(info)
                        lock.withLock {
                            channelInfoHandler?.onChannelInfo(info)
                        }
                    }
                }
                11 -> {
                    val status = cmd.items
                    if (status == null || status.isEmpty()) {
                        return@forEach
                    }
                    // The first item is cast to FieldValue without a check, so any other type
                    // throws. A value that is not a Number skips the command. A Number such as 2.0
                    // becomes status 2.
                    val firstStatus = (status[0] as FieldValue).value as? Number
                    if (firstStatus == null) {
                        return@forEach
                    }
                    val streamStatus = firstStatus.toInt()
                    listener?.onReplayError(streamStatus)
                    lock.withLock {
                        dataHandler?.onReplayError(streamStatus)
                    }
                }
                15 -> {
                    LogUtil.debug(LanChannel::class.java, "[$deviceId] Received a heart beat pkt.", 2)
                }
                else -> {
                    LogUtil.debug(
                        LanChannel::class.java,
                        "[$deviceId] Received an unrecognized CMD. RawData: ${cmd.toJsonString()}",
                        2
                    )
                }
            }
        }
    }

    suspend fun dispatchMediaData(data: SliceChunk) {
        LogUtil.debug(
            LanChannel::class.java,
            "[$deviceId] Received a media data. ${Json.encodeToString(MediaFrameHeader.serializer(), data.header)}",
            2
        )
        // Before any channel info has arrived, all four parameters are null and go to decode as
        // they are. When decode returns null, the frame is dropped silently. Otherwise both
        // receivers get the frame with the raw payload size as its length.
        val fps = videoParams?.fps
        val sampleSize = audioParams?.frameSize
        val sampleRates = audioParams?.sampleRate
        val channelNum = audioParams?.channels
        val media = MediaPackets.decode(data, fps, sampleSize, sampleRates, channelNum, 4)
        if (media != null) {
            val length = data.payload.size
            listener?.onPacket(media, length)
            mediaSink?.onPacket(media, length)
        }
    }
}
