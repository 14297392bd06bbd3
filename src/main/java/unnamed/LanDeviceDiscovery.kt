/*
 * Finds devices on the local network by broadcasting a UDP query and collecting the replies,
 * passing each parsed device to the callbacks of live search requests. startSearch adds a request
 * to SharedState and pushes the shared auto-stop time forward. If no usable session exists, it
 * launches runService on a coroutine, and that coroutine first waits for any previous session to
 * finish. runService alternates one broadcast with a receiveLoop of about three seconds until
 * autoStopAt passes, and sends socket errors through handleError. The lock guards autoStopAt and
 * searchSession, while the socket and the two maps are used by the session coroutine without it.
 */
package unnamed

import unnamed.PacketType as ResultCode
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer

object LanDeviceDiscovery {
    /**
     * Serves as the coroutine context for session coroutines and for binding sockets.
     */
    @JvmField
    val scope = ThrowableUtils2.newNamedScheduledExecutor(
        2,
        "camapp.lan.discovery"
    )

    /**
     * In the shown code this guards SharedState.autoStopAt and SharedState.searchSession.
     */
    @JvmField
    val lock = ReentrantLock()
    /**
     * Maps a serial number to the last time its reply body was logged, which limits that logging
     * to once per 5 s per device.
     */
    @JvmField
    val lastSendTimes = LinkedHashMap<String, Long>()
    /**
     * Holds the latest info for each serial number and is cleared when a session ends.
     */
    @JvmField
    val devices = LinkedHashMap<String, LanDeviceInfo>()
    /**
     * Shared UDP session, opened lazily by createSocket, replaced by rebindSocket and set to null
     * when runService exits.
     */
    @JvmField
    var socket: SocketSession? = null

    @JvmStatic
    fun startSearch(
        deviceId: String?,
        timeoutMs: Long,
        callback: (LanDeviceInfo, String) -> Unit
    ): String {
        // The session must outlive every request, so autoStopAt is raised to at least 3000 ms past
        // this deadline; for example, now=10000 and timeoutMs=5000 give expireAt 15000 and
        // autoStopAt at least 18000.
        val expireAt = AppWallClock.now(false) + timeoutMs
        var stopping = false
        lock.withLock {
            // This is read before the extension, so it is true when the running session may
            // already have passed its stop check and be exiting.
            stopping = SharedState.autoStopAt <= AppWallClock.now(false)
            if (SharedState.autoStopAt < (expireAt + 3000)) {
                SharedState.autoStopAt = expireAt + 3000
            }
        }
        val id = UUID.randomUUID().toString()
        // The request is added before the session check so that a session already running sees it
        // when the next reply arrives.
        SharedState.requests.add(
            SearchRequest(
            id = id,
            filter = deviceId,
            expireAt = expireAt,
            callback = callback
        )
        )

        // A null, completed or possibly stopping session is followed by a new one. An active session
        // picks up the new request from the shared list instead.
        lock.withLock {
            if (SharedState.searchSession?.isCompleted == false && !stopping) {
                AppHelper.logMessage(AppHelper.ADB, "The Service has already been started.", null, 6)
                // The running session serves this request, and the id is still returned so the
                // caller can match callbacks to it.
                return id
            }

            val previous = SharedState.searchSession
            SharedState.searchSession = GlobalScope.launch(scope) {
                // Joining the old job keeps two runService loops from using the shared socket at
                // the same time.
                previous?.join()
                runService()
            }
        }

        AppHelper.logMessage(AppHelper.ADB, "The service has started and will automatically stop at ${lock.withLock { SharedState.autoStopAt }}", null, 6)
        return id
    }

    @JvmStatic
    suspend fun runService() {
        val appHelper = AppHelper.ADB
        val tag = LanDeviceDiscovery::class.simpleName
        try {
            AppHelper.logMessage(appHelper, "LanDevDiscoveryService start:", tag, 2)
            // Counts consecutive send failures and drives the backoff below.
            var errCnt = 0
            while (true) {
                val current = AppWallClock.now(false)
                // The read is done under the lock because startSearch may extend autoStopAt at any
                // time.
                if (current >= lock.withLock { SharedState.autoStopAt }) {
                    // Reach max runtime.
                    AppHelper.logMessage(
                        appHelper,
                        "LanDevDiscoveryService reaches max runtime.",
                        tag,
                        2
                    )
                    return
                }

                try {
                    // Broadcast a discovery query to the LAN.
                    createSocket()?.apply {
                        // The body is a JSON array holding one empty query, sent as a CMD packet.
                        val list = listOf(LocaleAndBroadcastUtil.createEmptyPacket())
                        val listSerializer = ListSerializer(ListQueryParams.Companion.serializer() as KSerializer<ListQueryParams>)
                        val broadcastBody = Json.encodeToString(listSerializer, list)

                        val broadcastData = Packet(
                            ResultCode.CMD.value,
                            broadcastBody.encodeToByteArray(),
                        ).toBytes()
                        SocketSession.writeAddress(this,
                            EncodedPayload(
                                broadcastData,
                                HostPeerAddress("255.255.255.255", 36868)
                            )
                        )
                    }
                    errCnt = 0
                } catch (err: UdpSocketException) {
                    // Trace of the delays: failures 1, 2 and 3 wait 1, 2 and 3 s, and the fourth
                    // logs and resets to 1, so the waits cycle 1, 2, 3, 1, …
                    ++errCnt
                    if (errCnt > 3) {
                        AppHelper.logWithLevel("LanDevDiscoveryService failed to send package after 10s.", 2, tag, null)
                        errCnt = 1
                    }
                    delay(errCnt * 1000L)
                    handleError(err)
                    // Skips listening, so a failed broadcast is retried after recovery.
                    continue
                }

                // Listens for replies for about 3 s before the next broadcast.
                receiveLoop(3000)
            }
        } catch (e: CancellationException) {
            AppHelper.logMessage(appHelper, "LanDevDiscoveryService is canceled.", null, 6)
        } catch (e: UdpSocketException) {
            // Reasons that handleError rethrows end up here and end the session.
            AppHelper.ERROR(6, null, "LanDevDiscoveryService interrupted: sktError=${e.reason}, ${e.stackTraceToString()}", null)
            // Ignore.
        } catch (e: Throwable) {
            AppHelper.ERROR(6, null, "LanDeviceDiscoveryService interrupted for unknown exception: ${e.stackTraceToString()}", null)
        } finally {
            // Cleanup runs on every exit path, whether the stop time passed, the session was
            // cancelled or an error occurred.
            devices.clear()
            try {
                if (socket?.isOpen == true) socket?.close()
            } catch (ign: Throwable) {
                AppHelper.ERROR(6, null, "UDPSocket close err: ${ign.stackTraceToString()}", null)
            }finally {
                socket = null
            }
            LogUtils.logWithTag(LanDeviceDiscovery::class.java, appHelper, "LanDevDiscoveryService End.", 2)
            lock.withLock {
                // The reference is cleared only if it is still this coroutine's job, so a newer
                // session launched by startSearch is never erased.
                if (SharedState.searchSession === coroutineContext[Job]) SharedState.searchSession = null
            }
        }
    }

    suspend fun createSocket(): SocketSession? {
        // An open socket is reused, and otherwise a new one is bound on scope.
        if (socket?.isOpen != true) {
            socket = withContext(scope) {
                SocketSession.bind()
            }
        }
        return socket
    }

    suspend fun rebindSocket() {
        try {
            // A close failure is only logged, so a fresh socket is still bound.
            if (socket?.isOpen == true) socket?.close()
        } catch (ign: Throwable) {
            AppHelper.ERROR(6, null, "UDPSocket close err: ${ign.stackTraceToString()}", null)
        }
        socket = withContext(scope) {
            SocketSession.bind()
        }
        AppHelper.logMessage(AppHelper.ADB, "UDP socket is rebound.", null, 6)
    }

    suspend fun receiveLoop(maxTimeSpan: Long) {
        val appHelper = AppHelper.ADB
        val tag = LanDeviceDiscovery::class.simpleName

        val begin = AppWallClock.now(false)
        var errCnt = 0

        // The elapsed-time check comes after each pass, so the loop runs at least once and can
        // overrun maxTimeSpan by one read and its pauses.
        while (true) {
            run {
                val dataWithAddr = try {
                    // Each read waits at most 100 ms and yields null on timeout or when no socket
                    // exists.
                    withTimeoutOrNull(100) {
                        socket?.let { SocketSession.readAddress(it) }
                    }
                } catch (err: UdpSocketException) {
                    // Back off before trying to recover the socket.
                    errCnt += 2
                    if (errCnt > 3) {
                        errCnt = 1
                    }
                    delay(errCnt * 1000L)
                    handleError(err)
                    return@run
                } catch (e: DatagramReceiveException) {
                    // A failed receive only pauses briefly and tries again, without a rebind.
                    delay(20)
                    return@run
                }
                if (dataWithAddr == null) {
                    // 超时且未收到包.
                    LogUtils.logWithTag(LanDeviceDiscovery::class.java, appHelper, "No UDP packet received!", 2)
                } else {
                    try {
                        val packet = PacketParser.parse(dataWithAddr.data)
                        AppHelper.verboseMessage(2, "Receive UDP packet header: ${packet.header}", tag)
                        // Only CMD packets are decoded, and any other type is ignored.
                        if (packet.header.type == ResultCode.CMD.value) {
                            val listSerializer = ListSerializer(ListQueryParams.Companion.serializer() as KSerializer<ListQueryParams>)
                            val bodyBytes = packet.payload.decodeToString()
                            val list = Json.decodeFromString(
                                listSerializer, bodyBytes
                            )
                            // Entries that parseBroadcastAck cannot turn into a device come back
                            // null and are dropped.
                            val devList = list.map {
                                LocaleAndBroadcastUtil.parseBroadcastAck(it)
                            }.filterNotNull()

                            devList.forEach {
                                devices[it.serialNumber] = it

                                val now = AppWallClock.now(false)
                                // A device with no entry counts as time 0, so its first reply is
                                // always logged.
                                if (now - (lastSendTimes[it.serialNumber] ?: 0L) > 5000) {
                                    // 每个设备最多每5秒打印一次.
                                    AppHelper.logMessage(
                                        appHelper,
                                        "Receive UDP packet body: ${Json.encodeToString(LanDeviceInfo.serializer(), it)}",
                                        tag,
                                        2
                                    )
                                    lastSendTimes[it.serialNumber] = now
                                }

                                // search callback.
                                SharedState.requests.toList().forEach { req ->
                                    if (AppWallClock.now(false) > req.expireAt) {
                                        SharedState.requests.remove(req)
                                    } else if (req.filter?.let { str ->
                                            str == it.serialNumber
                                        } != false) {
                                        req.callback(it, req.id)
                                    }
                                }
                            }
                        }
                    } catch (e: IllegalStateException) {
                        LogUtils.logThrowableFor(LanDeviceDiscovery::class.java, "Read invalid pkt.", null, 2)
                    } catch (e: IllegalArgumentException) {
                        // Malformed JSON from kotlinx.serialization arrives here as an
                        // IllegalArgumentException subtype, and the packet is dropped.
                        LogUtils.logThrowableFor(LanDeviceDiscovery::class.java, "Read invalid pkt.", null, 2)
                    }
                    // Any received packet, valid or not, resets the backoff.
                    errCnt = 0
                }
                delay(20)
            }

            val passed = AppWallClock.now(false) - begin
            if (passed > maxTimeSpan) {
                break
            }
        }
    }

    /**
     * Called from inside catch blocks, so a rethrown exception escapes receiveLoop or the send
     * loop and ends runService through its outer handler.
     */
    suspend fun handleError(ex: UdpSocketException) {
        AppHelper.ERROR(
            6,
            null,
            "error:${ex.reason}, msg: ${ex.message}, stack:${ex.stackTraceToString()}",
            null
        )

        // Recoverable socket errors rebind the socket; an interruption is ignored.
        when(ex.reason) {
            SocketExceptionReason.NETWORK_IS_UNREACHABLE,
            SocketExceptionReason.NETWORK_IS_DOWN,
            SocketExceptionReason.NETWORK_IS_RESET,
            SocketExceptionReason.UNKNOWN,
            SocketExceptionReason.I_O_ERROR,
            SocketExceptionReason.NONE,
            SocketExceptionReason.CONNECTION_REFUSED ->  {
                rebindSocket()
            }
            SocketExceptionReason.OPERATION_INTERRUPTED ->  {
            }
            else -> throw ex
        }
    }
}
