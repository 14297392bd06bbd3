package unnamed

import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.isClosed
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import java.io.Closeable
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/*
 * The LAN channel's socket client, LanSocketClient, at work: the steps it runs in its own scope (SocketTask,
 * PayloadTask), its open, read and write steps (moved out of the merged MultiStepCoroutine, TaskCoroutine and
 * ResumableTask case 5) and the suspend calls LanChannel makes on it. The socket is ktor-network's TCP socket
 * (wrapped in TLS when asked), opened through connectTls.
 */

/** A socket's step run in its scope with withContext: kind 0 connects, any other kind reads the next packet. */
class SocketTask(
    private val socket: LanSocketClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 0) SocketIo.connect(socket, scope) else SocketIo.readPacket(socket, scope)
}

/** Sends one packet on a socket, run in its scope with withContext (the merged task's kind 2). */
class PayloadTask(
    private val socket: LanSocketClient,
    private val message: Packet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = SocketIo.write(socket, message, scope)
}

object SocketIo {

    suspend fun connect(socket: LanSocketClient, scope: CoroutineScope): Boolean {
        val port: Int = socket.port
        val host: String = socket.host

        val selector = SelectorManager(socket.scope)
        socket.pendingContext = selector
        socket.connection = selector.connectTls(HostAddress(host, port), SocketSettingsConfigurer(socket))
        // The read and write channels are attached only when a connection was made. This method
        // still returns true in either case.
        socket.connection?.let {
            socket.session = it.socket.openReadChannel()
            socket.writeChannel = it.socket.openWriteChannel(true)
        }

        SdkLogger.infoMessage(SdkLogger.ZERO, "Connected to $host:$port", Ids.tagOf(scope), 2)
        return true
    }


    suspend fun readPacket(socket: LanSocketClient, scope: CoroutineScope): Packet? {
        val buffer = socket.buffer
        // Only the lookup of the read channel is guarded by the lock. The reads below run outside
        // it.
        val channel = socket.lock.withLock {
            socket.session
        }

        while (true) {
            // Checked before every header: a missing connection or channel, a closed or failed
            // channel, or a cancelled scope ends reading with null rather than an exception.
            if (socket.connection == null || channel == null || channel.isClosedForRead || channel.closedCause != null || !scope.coroutineContext.isActive) {
                return null
            }
            SdkLogger.verboseMessage(2, "Parsing packet header.", Ids.tagOf(scope))

            // The packet header is 16 bytes long.
            var readBytes: Int = 0
            // Reads may return fewer bytes than asked, so this loops until all 16 header bytes
            // arrive. Cancellation stops it early, and the check at the top of the outer loop then
            // returns null.
            while (readBytes < 16 && scope.coroutineContext.isActive) {
                val nRead = channel.readAvailable(buffer, readBytes, 16 - readBytes)

                // End of stream in the middle of a header is an error, unlike a channel already
                // closed before the read started, which returns null.
                if (nRead == -1) {
                    if (channel.closedCause != null) {
                        SdkLogger.errorMessage(2, null, "Socket already closed. cause:" + channel.closedCause, Ids.tagOf(scope))
                    } else {
                        SdkLogger.errorMessage(2, null, "Socket already closed.", Ids.tagOf(scope))
                    }
                    throw TooManySendsException("Socket already closed.", 7, false)
                }
                readBytes += nRead
            }
            if (readBytes < 16) continue

            val packetHeader = try {
                PacketHeader.parse(buffer)
                    .also { SdkLogger.verboseMessage(2, "Parsed header: " + Json.Default.encodeToString(PacketHeader.serializer(), it), Ids.tagOf(scope)) }
            } catch (e: IllegalStateException) {
                SdkLogger.errorMessage(2, null, "Illegal packet header.", Ids.tagOf(scope))
                socket.disconnect()
                throw TooManySendsException("Illegal packet header.", 3, false)
            }
            val size = packetHeader.payloadSize
            // Payloads of 1024000 bytes or more are refused and the connection is dropped. A size
            // of 0 yields an empty payload.
            if (size >= 1024000) {
                SdkLogger.errorMessage(2, null, "Illegal packet payload size: $size", Ids.tagOf(scope))
                socket.disconnect()
                throw TooManySendsException("Illegal packet payload size: $size", 3, false)
            }
            // The payload is read into the same buffer from offset 0, overwriting the header
            // bytes, which are no longer needed once parsed. Unlike the header loop, this loop
            // does not stop on cancellation.
            readBytes = 0
            while (readBytes < size) {
                val nRead = channel.readAvailable(buffer, readBytes, size - readBytes)
                if (nRead == -1) {
                    if (channel.closedCause != null) {
                        SdkLogger.errorMessage(2, null, "Socket already closed. cause:" + channel.closedCause, Ids.tagOf(scope))
                    } else {
                        SdkLogger.errorMessage(2, null, "Socket already closed.", Ids.tagOf(scope))
                    }
                    throw TooManySendsException("Socket already closed.", 7, false)
                }
                readBytes += nRead
            }
            val payload = ByteArray(size)
            buffer.copyInto(payload, 0, 0, size)
            return Packet(packetHeader, payload.copyOf(size))
        }
    }

    /**
     * The read loop (was TaskCoroutine.readLoop): runs until the scope is cancelled or the socket reports disconnected. PacketReceiveLoop is
     * launched into the same scope, so cancelling the scope stops both.
     */
    suspend fun readLoop(om1: LanSocketClient, vs: Function2<*, *, *>, scope: CoroutineScope) {
        val port = om1.port
        val host = om1.host
        scope.launch { PacketReceiveLoop(om1, vs).invoke(this) }
        SdkLogger.infoMessage("Socket $host:$port start to read packets.")
        // The timeout is counted from connectTimeoutMillis while no packet arrives.
        val vu = ReadState(om1.connectTimeoutMillis)
        while (
            scope.isActive &&
            om1.isConnected()
        ) {
            val la: Packet? = om1.startReceiving()
            if (la == null) {
                if (vu.isTimedOut()) {
                    om1.disconnect()
                    // The socket is disconnected before throwing, so callers never get a timeout
                    // with the connection still open.
                    throw SocketException(SocketErrorCode.TimeoutIO)
                }
                // Polls every 5 ms when no packet is ready, rather than blocking the loop.
                delay(5L)
            } else {
                // Receiving a packet clears the active flag and resets lastReadMs.
                if (vu.active) {
                    vu.active = false
                    vu.lastReadMs = 0L
                }
                // Every append to sendQueue is done while holding the receiveQueue mutex.
                val readMutex = om1.receiveQueue
                readMutex.lock(null)
                try {
                    om1.sendQueue.addLast(la)
                } finally {
                    readMutex.unlock(null)
                }
            }
        }
        SdkLogger.infoMessage("Socket $host:$port stop reading packets.")
    }

    /**
     * Opens the socket (was ResumableTask case 5): connects within the connect timeout and returns the connect
     * task's result when the connect succeeds. On failure the connection is closed and
     * cleared and the error is logged. CloudException is then thrown when the class name is
     * TLSException or the message matches an errorPatterns entry; otherwise false is returned.
     */
    suspend fun open(sc: LanSocketClient, scope: CoroutineScope): Boolean {
        val logger = SdkLogger.DEFAULT
        val host = sc.host
        val port = sc.port
        val error: Throwable = run {
            val connection = sc.connection
            if (connection != null) {
                val socket = connection.socket
                // An existing connection whose socket is still open returns false without a
                // new connect attempt.
                if (!socket.isClosed) {
                    return false
                }
            }
            try {
                if (sc.useTls) {
                    SdkLogger.info(logger, "Connecting to $host:$port with TLS", Ids.tagOf(scope), 2)
                } else {
                    SdkLogger.info(logger, "Connecting to $host:$port", Ids.tagOf(scope), 2)
                }
                val timeoutMillis = sc.connectTimeoutMillis
                val connect = SocketTask(sc, null, 0)
                return withTimeout(timeoutMillis) { connect(this) } as Boolean
            } catch (t: Throwable) {
                t
            }
        }
        // The socket is closed before the field is cleared, so nothing keeps a reference to an
        // open socket.
        val connection = sc.connection
        if (connection != null) {
            val socket: Closeable = connection.socket
            socket.close()
        }
        sc.connection = null
        // The selector the failed connect opened goes with it.
        sc.pendingContext?.let { Closeables.closeQuietly(it) }
        sc.pendingContext = null
        val cause = error.stackTraceToString()
        SdkLogger.error(
            2,
            null,
            StringBuilder("Failed to connect to ").append(host).append(":").append(port).append(". cause: ").append(cause).toString(),
            Ids.tagOf(scope)
        )
        // A failure without a message returns false here, before the TLS check, so even a TLS
        // failure is then not thrown.
        val message = error.message ?: return false
        // TLS failures always propagate; other failures only when they match a known pattern
        if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(error.javaClass).simpleName, "TLSException")) {
            val patterns = sc.sslOptions as Map<*, *>
            // With no patterns configured, a non-TLS failure always ends in false.
            if (patterns.isEmpty()) return false
            for (candidate in patterns.entries) {
                if (message.contains(candidate.key as CharSequence, candidate.value as Boolean)) {
                    throw CloudException(error.message, error)
                }
            }
            return false
        }
        throw CloudException(error.message, error)
    }

    /**
     * Writes the packet (header and payload) to the socket's write channel and flushes it; false when the
     * socket is not open or the write fails (the failure is logged). CHOSEN: the code does not show this
     * step (kind 2); a written packet is a sent one.
     */
    suspend fun write(socket: LanSocketClient, message: Packet, scope: CoroutineScope): Boolean {
        val channel = socket.lock.withLock { socket.writeChannel } ?: return false
        return try {
            channel.writeFully(message.toBytes())
            channel.flush()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            SdkLogger.error(2, null, "Failed to send packet ${message.header}. cause: $t", Ids.tagOf(scope))
            false
        }
    }
}

/** The scope LanSocketClient's steps run in. */
val LanSocketClient.dispatcher: ExecutorDispatcher
    get() = scope

/** Opens the socket in its scope; false when it is open already or could not be opened. */
suspend fun LanSocketClient.open(): Boolean = withContext(scope + callbacks) { SocketIo.open(this@open, this) }

/**
 * Reads packets until the socket closes, handing each to [handler] as it decodes: a CMD packet as its
 * CommandListMessage, a Data packet as its SliceChunk (media header and payload). Other packets are logged
 * and dropped.
 */
suspend fun LanSocketClient.receivePackets(handler: suspend (Any) -> Unit) = coroutineScope {
    val onPacket: suspend (Packet) -> Any? = { packet ->
        when (packet.header.type) {
            PacketType.CMD.value -> {
                val serializer = ListQueryParams.Companion.serializer() as KSerializer<ListQueryParams>
                handler(CommandListMessage(Json.decodeFromString(ListSerializer(serializer), packet.payload.decodeToString())))
            }
            PacketType.Data.value -> SliceChunk.fromBytes(packet.payload)?.let { handler(it) }
            else -> ErrorLogHelper.debug("$logTag Dropped a packet of unknown type. ${packet.header}")
        }
    }
    SocketIo.readLoop(this@receivePackets, onPacket as Function2<*, *, *>, this)
}
