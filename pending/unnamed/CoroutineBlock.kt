package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writePacket
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.readPacket
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.availableForRead
import java.io.File
import java.io.Serializable
import java.nio.charset.Charset
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import io.ktor.utils.io.WriterScope

/**
 * Several suspend blocks sharing one holder; [caseId] selects the block that [invoke] runs.
 */
class CoroutineBlock private constructor(
    private val caseId: Int,
    private var capturedX: Any?,
    private var capturedY: Any?,
    private var capturedZ: Any?,
    private var capturedA: Any?,
    private val capturedB: Any?,
) {
    constructor(channel: SendVerificationCodeChannel?, status: DeviceStatus?, name: String?, flag: Boolean?, extra: String?) :
        this(11, channel, name, status, flag, extra)

    constructor(handler: StoryManager?, caseId: Int) :
        this(caseId, null, null, null, null, handler)

    /**
     * The constructor's first channel is stored in capturedA and its second in capturedB. Case 5
     * reads capturedB into its local first and capturedA into its local second.
     */
    constructor(source: ReadChannel?, first: ByteChannel?, second: ByteChannel?) :
        this(5, null, null, source, first, second)

    /**
     * caseId 19 has no branch of its own, so this holder runs the else branch, which subscribes
     * through the manager's client.
     */
    constructor(manager: AuthManager?, channel: SendVerificationCodeChannel?, status: DeviceStatus?, name: String?, extra: String?) :
        this(19, manager, name, channel, status, extra)

    constructor(serializable: Serializable?, y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, serializable, y, z, a, b)

    constructor(a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, null, null, a, b)

    constructor(y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, y, z, a, b)

    constructor(slice: String?, query: CloudSliceQuery?) :
        this(15, null, slice, null, null, query)

    constructor(y: String?, x: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, x, y, z, a, b)

    /**
     * The meaning of receiver and of each captured slot depends on caseId, and every branch casts
     * them to fixed types. A holder built with the wrong constructor for its case fails with
     * ClassCastException here, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                val scope = receiver as CoroutineScope
                val request = capturedB as DormancyRequest
                val device = capturedZ as DeviceInfo
                val serialNumber = capturedY as String
                // A failed wakeup is only logged; the dormancy request is still sent.
                try {
                    ApiProvider.deviceApi.wakeupDevice(serialNumber, device.token)
                } catch (e: Exception) {
                    Logger3.log(6, null, "[${(capturedA as DeviceSession).name}] wakeupDevice failed: ${e.message}", null)
                }
                try {
                    ApiProvider.deviceApi.setDormancy(serialNumber, request.dormant, device.token)
                    // The local state changes only after the server call succeeds. This branch
                    // returns the state holder on success and Unit on failure.
                    val state = device.dormancyState
                    state.set(request.dormant)
                    state
                } catch (e: Throwable) {
                    scope.logError("Failed to set the dormancy state of $serialNumber. cause: ${e.message}")
                    Unit
                }
            }

            1 -> {
                val scope = receiver as CoroutineScope
                val socket = capturedA as SocketConnection2
                val handler = capturedB as suspend (Packet) -> Any?
                Logger3.debug("Socket ${socket.host}:${socket.port} start to handle packets.")
                // The loop ends on cancellation or disconnect. Packets still queued at that point
                // are left unhandled.
                while (scope.isActive && socket.isConnected()) {
                    // The queue is touched only under socket.receiveQueue. The handler runs after the lock
                    // is released, so the lock is not held while the handler suspends.
                    val packet = socket.receiveQueue.withLock {
                        val queue = socket.sendQueue
                        (if (queue.isEmpty()) null else queue.removeFirst()) as Packet?
                    }
                    if (packet != null) {
                        handler(packet)
                    } else {
                        // When the queue is empty the loop polls every 5 ms.
                        delay(5L)
                    }
                }
                Logger3.debug("Socket ${socket.host}:${socket.port} stop handling packets.")
                Unit
            }

            2 -> {
                val collector = ResultCollector(12)
                val query = PagedQuery(
                    capturedY as String,
                    capturedX as String,
                    "Album",
                    capturedZ as RequestOptions,
                    DeviceApiSource(capturedA as DeviceApi)
                )
                query.run(ResultHandler(collector, capturedB as CallbackAdapter, 0), FallbackHandler(13))
                Unit
            }

            3 -> {
                val result = capturedB as SessionResult
                try {
                    try {
                        val request = capturedA as PreparedRequest
                        val response = request.open()
                        try {
                            // If building the KType throws, the descriptor carries only the class.
                            val kType: KType? = try {
                                typeOf<SseSession>()
                            } catch (e: Throwable) {
                                null
                            }
                            val session = response.call().body(SerialDescriptor(SseSession::class, kType))
                            result.complete(session as SseSession)
                        } catch (e: Throwable) {
                            // The response is released on both paths: before rethrowing on
                            // failure, and after the result is completed on success.
                            request.release(response)
                            throw e
                        }
                        request.release(response)
                    } catch (e: CancellationException) {
                        // Whatever Cancellations.unwrap returns is what the outer handlers see.
                        // Only a CancellationException cancels the result; anything else fails it.
                        throw Cancellations.unwrap(e)
                    }
                } catch (e: CancellationException) {
                    result.cancel(e)
                } catch (e: Throwable) {
                    // An SseClientError that already has a response is passed on unchanged. Any
                    // other error is wrapped, keeping its message.
                    val error = if (e is SseClientError && e.response != null) e else SseClientError(null, e, e.message)
                    result.fail(error)
                }
                Unit
            }

            4 -> {
                val writer = receiver as WriterScope
                val source = capturedA as ChannelSource
                val sink = capturedB as ResultSink
                val buffer = PacketBuffer()
                try {
                    while (!source.channel.isClosedForRead()) {
                        // awaitContent(1) suspends until at least one byte arrives or the channel
                        // closes. If it closes while waiting, the read below can return an empty
                        // packet.
                        if (source.channel.availableForRead == 0) {
                            source.channel.awaitContent(1)
                        }
                        val chunk = source.channel.readPacket(source.channel.availableForRead)
                        // A failing copy target must not stop reading; the data is still collected.
                        try {
                            if (!(writer.channel as ByteChannel).isClosedForWrite) {
                                // peek leaves the chunk's bytes in place, so the same data can
                                // still be appended to the buffer afterwards.
                                writer.channel.writePacket(chunk.peek())
                                (writer.channel as ByteChannel).flush()
                            }
                        } catch (e: Exception) {
                        }
                        ChunkOps.append(buffer, chunk)
                    }
                    // A closed channel with a cause fails the sink. A plain close completes it
                    // with every byte collected.
                    source.channel.closedCause()?.let { throw it }
                    sink.result.complete(BufferReads.readBytes(buffer, -1))
                    Unit
                } catch (e: Throwable) {
                    sink.result.fail(e)
                    // The failure is reported to the sink and also propagated to the caller.
                    throw e
                }
            }

            5 -> {
                val scope = receiver as CoroutineScope
                val source = capturedZ as ReadChannel
                val first = capturedB as ByteChannel
                val second = capturedA as ByteChannel
                val buffer = BufferPools.pool.borrow() as ByteArray
                try {
                    while (!source.isClosedForRead()) {
                        val count = source.readAvailable(buffer, 0, buffer.size)
                        if (count <= 0) continue
                        // Both copies read the same pooled buffer. joinAll waits for both before
                        // the next readAvailable, so the buffer is never overwritten while a copy
                        // is still reading it.
                        listOf(
                            scope.async(block = ChannelCopyTask(second, buffer, count, 0)),
                            scope.async(block = ChannelCopyTask(first, buffer, count, 1)),
                        ).joinAll()
                    }
                    // A source closed with a cause is rethrown so that both targets are failed
                    // with it. A normal close skips the catch.
                    source.closedCause()?.let { throw it }
                } catch (e: Throwable) {
                    source.cancel(e)
                    second.fail(e)
                    first.fail(e)
                } finally {
                    // The buffer goes back to the pool and both targets are closed on every path.
                    // After a failure they are closed only after being failed.
                    BufferPools.pool.recycle(buffer)
                    second.close()
                    first.close()
                }
                Unit
            }

            6 -> {
                val reportService = ServiceRegistry.api.reportService
                // When the name cannot be parsed, both parsed fields of the item are null.
                val list = (capturedX as List<NamedValue>).map { entry ->
                    val pair = Parsers.parsePair(entry.name)
                    ReportItem(entry.name, pair?.first, pair?.second, entry.value, null)
                }
                reportService.submit(
                    ReportRequest(capturedY as String, list, capturedZ as List<*>, capturedA as Long?, capturedB as String?)
                )
                Unit
            }

            7 -> {
                ScopeRunner.run(
                    ErrorReportTask(
                        capturedX as ErrorSource,
                        capturedY as String,
                        capturedZ as Throwable,
                        capturedA as String,
                        capturedB as ErrorReporter
                    )
                )
                Unit
            }

            8 -> Transfers.start(
                capturedY as String,
                capturedX as String,
                capturedZ as RequestOptions,
                CallbackAdapter(15, capturedA as String, capturedB as TransferListener, false)
            )

            9 -> {
                // receiver is the call's argument map. A missing field is reported through
                // Checks.fail and the call returns null.
                val message = receiver as Map<*, *>?
                val sn = message?.get("serialNumber") as String?
                if (sn == null) {
                    Checks.fail("Missing serialNumber")
                    return null
                }
                // A missing storyId is passed on as null. Only an Int value is accepted here,
                // while case 10 converts through LongUtils.
                val storyId = (message?.get("storyId") as Int?)?.toLong()
                val device = DeviceRepository.findDevice(sn, caller = "getDeviceStoryDetail")
                if (device == null) {
                    Checks.fail("Device with serial number $sn cannot be found.")
                    return null
                }
                val json = (capturedB as StoryManager).json
                val detail = MilestoneRepository.DEFAULT.fetchStory(device, storyId)
                json.encodeToString(StoryDetail.serializer(), detail)
            }

            10 -> {
                val message = receiver as Map<*, *>?
                val sn = message?.get("serialNumber") as String?
                if (sn == null) {
                    Checks.fail("Missing serialNumber")
                    return null
                }
                val device = DeviceRepository.findDevice(sn, caller = "listStoryMoments")
                if (device == null) {
                    Checks.fail("Device with serial number $sn cannot be found.")
                    return null
                }
                // storyId is required for listing. The time range, startKey and limit may all be
                // null.
                val storyId = LongUtils.parseLong(message?.get("storyId"))
                if (storyId == null) {
                    Checks.fail("Missing storyId")
                    return null
                }
                val startTime = LongUtils.parseLong(message?.get("startTime"))
                val endTime = LongUtils.parseLong(message?.get("endTime"))
                val startKey = message?.get("startKey") as String?
                val limit = message?.get("limit") as Int?
                val json = (capturedB as StoryManager).json
                val service = MilestoneRepository.DEFAULT
                // The listing runs on the service's own dispatcher.
                val page = withContext(
                    service.scope
                ) { FetchListLambda(device, service, storyId, startTime, endTime, startKey, limit).invoke() }
                json.encodeToString(MomentsResponse.serializer(), page)
            }

            11 -> ServiceRegistry.authManager.login(
                capturedX as SendVerificationCodeChannel,
                capturedZ as DeviceStatus,
                capturedY as String,
                capturedA as Boolean,
                capturedB as String
            )

            12 -> {
                val state = capturedX as SseState
                val client = capturedZ as EventClient
                val callback = capturedA as EventCallback
                try {
                    // Collection restarts while state.active stays true. Any exception ends the
                    // loop and clears active. Only a RequestTimeoutError also dispatches a
                    // synthetic timeout event.
                    while (state.active) {
                        (capturedY as SseSession).source.events()
                            .collect(EventCollector(client, capturedB as ValueHolder, state, callback, 2))
                    }
                } catch (e: Exception) {
                    state.active = false
                    Logs.error(e, "JoySSEEvent collect failed: ")
                    if (e is RequestTimeoutError) {
                        client.dispatch(SseEvent(8184, null, "timeout", "", null), null, callback)
                    }
                }
                Unit
            }

            13 -> {
                FlowWriter.write(
                    capturedY as FlowWriter,
                    capturedZ as ValueFlow,
                    capturedA as KSerializer<Any?>,
                    capturedB as Charset,
                    receiver as ByteWriteChannel
                )
                Unit
            }

            14 -> {
                val logger = capturedB as RequestLogger
                val builder = capturedA as StringBuilder
                try {
                    val channel = capturedY as ByteChannel
                    val charset = capturedZ as Charset
                    // If the body cannot be read or decoded, a placeholder is logged instead.
                    val body = try {
                        PacketText.decode(channel.readRemaining(), charset)
                    } catch (e: Throwable) {
                        null
                    }
                    builder.append("BODY START")
                        .append('\n')
                        .append(body ?: "[request body omitted]")
                        .append('\n')
                        .append("BODY END")
                } finally {
                    // The log entry is written and the logger closed even when reading the body
                    // throws.
                    logger.log(builder.toString())
                    logger.close()
                }
                Unit
            }

            15 -> readCachedSlices(receiver as SliceChunkReader)

            16 -> downloadSlice(receiver as SliceChunkReader)

            17 -> {
                val scope = receiver as CoroutineScope
                // The callback is registered before the block runs, so it fires even if the block
                // throws or the job is cancelled.
                scope.coroutineContext.job.invokeOnCompletion(
                    CompletionCallback(scope, capturedZ as ValueHolder, capturedA as EventCallback, capturedB as StreamListener, 6)
                )
                (capturedY as suspend CoroutineScope.() -> Any?).invoke(scope)
                Unit
            }

            18 -> clearPendingLogin()

            else -> {
                val client = ((capturedX as AuthManager).clientHolder as ClientHolder).client
                client.subscribe(
                    SendVerificationCodeRequest(capturedZ as SendVerificationCodeChannel, capturedA as DeviceStatus, capturedY as String),
                    capturedB as String
                )
            }
        }
    }

    private suspend fun readCachedSlices(reader: SliceChunkReader): Any? {
        val entry = capturedY as String
        Logger3.debug("Read slice $entry from cache file.", reader::class.simpleName)
        val cachedFile = File(PathUtils2.join((capturedB as CloudSliceQuery).keyPrefix, entry))
        // A missing cache file emits nothing.
        if (!cachedFile.exists()) {
            return Unit
        }
        val merger = FileMerger(cachedFile.path)
        // The stream is closed even when opening fails.
        if (!merger.open()) {
            (merger.stream as ByteSource).close()
            return Unit
        }
        // Chunks are emitted in file order until read returns null.
        var cached: SliceChunk? = merger.read()
        while (cached != null) {
            reader.emit(cached)
            cached = merger.read()
        }
        (merger.stream as ByteSource).close()
        return Unit
    }

    private suspend fun downloadSlice(reader: SliceChunkReader): Any? {
        val yc = capturedB as CloudSliceQuery
        val jy = capturedA as ObjectInfo
        val key = jy.sliceKey()
        val root = key.root as String
        Logger3.debug("Read slice ${"$root/${key.path()}"} from server.", reader::class.simpleName)
        val url = jy.url
        Logger3.debug("Slice file url: $url", reader::class.simpleName)
        // The target directory path is converted to the platform separator. The temp file name is
        // built from sliceKey().path() unchanged.
        val relative = "$root/${key.folder as String}/${key.name as String}"
        val separator = File.separator
        val targetDir = PathUtils2.join(
            yc.keyPrefix as String,
            if (separator != "/") relative.replace("/", separator) else relative
        )
        val tempName = PathUtils2.join(yc.keyPrefix as String, jy.sliceKey().path() + ".tmp")
        val nf: SliceFileWriter? = try {
            // A temp file left by an earlier attempt is removed before writing starts.
            if (FileUtils.exists(tempName)) {
                FileUtils.delete(tempName)
            }
            if (!FileUtils.exists(targetDir)) {
                File(targetDir).mkdirs()
            }
            SliceFileWriter(tempName, true)
        } catch (e: Throwable) {
            Logger3.log(2, null, "Failed to create tmp file for download.", reader::class.simpleName)
            null
        }
        val holder = ValueHolder()
        try {
            val builder = RequestBuilder()
            RequestUrls.apply(builder, url)
            builder.setMethod(RequestMethod.GET)
            PreparedRequest(builder, yc.client as WebClient).execute(DownloadHandler(holder, nf, reader))
            // Download errors are logged and cleaned up here, not rethrown; both paths end in
            // finishDownload.
            finishDownload(nf, yc, jy, null)
        } catch (e: Throwable) {
            Logger3.log(2, null, "download slice: $url error: $e", reader::class.simpleName)
            finishDownload(nf, yc, jy, e)
        }
        return Unit
    }

    private suspend fun clearPendingLogin(): Any? {
        val manager = capturedA as AuthManager
        val task = capturedB
        manager.lock.withLock {
            // The pending login is cleared only if it is still this task, so a newer login started
            // meanwhile is kept.
            if (manager.pendingLogin == task) {
                manager.pendingLogin = null
            }
        }
        return Unit
    }

    companion object {
        /** Closes the writer and keeps the downloaded temp file on success, or removes it on failure. */
        @JvmStatic
        fun finishDownload(writer: SliceFileWriter?, query: CloudSliceQuery, info: ObjectInfo, error: Throwable?) {
            // The writer is closed before the temp file is renamed or deleted.
            writer?.close()

            val targetName = PathUtils2.join(query.keyPrefix as String, info.sliceKey().path())
            val tempName = PathUtils2.join(query.keyPrefix as String, info.sliceKey().path() + ".tmp")
            if (error == null) {
                File(tempName).renameTo(File(targetName))
            } else {
                // Deletion is attempted only when the temp file exists.
                File(tempName).takeIf(File::exists)?.delete()
            }
        }
    }
}
