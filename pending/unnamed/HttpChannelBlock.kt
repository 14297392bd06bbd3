package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.client.statement.HttpStatement as PreparedRequest
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writePacket
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.readPacket
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.availableForRead
import java.io.Serializable
import java.nio.charset.Charset
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import io.ktor.utils.io.WriterScope

/**
 * The suspend blocks that work on HTTP channels: opening an SSE session (3), copying a response
 * body while keeping it (4), splitting one channel into two (5), collecting SSE events (12), writing a
 * flow (13), logging a request body (14), and running a block with a completion callback (17).
 * (Split out of CoroutineBlock, which merged these blocks with its other cases.)
 */
class HttpChannelBlock private constructor(
    private val caseId: Int,
    private var capturedX: Any?,
    private var capturedY: Any?,
    private var capturedZ: Any?,
    private var capturedA: Any?,
    private val capturedB: Any?,
) {
    /**
     * The constructor's first channel is stored in capturedA and its second in capturedB. Case 5
     * reads capturedB into its local first and capturedA into its local second.
     */
    constructor(source: ByteReadChannel?, first: ByteChannel?, second: ByteChannel?) :
        this(5, null, null, source, first, second)

    constructor(serializable: Serializable?, y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, serializable, y, z, a, b)

    constructor(a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, null, null, a, b)

    constructor(y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, y, z, a, b)

    constructor(y: String?, x: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, x, y, z, a, b)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseId) {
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
                val source = capturedA as ReaderScope
                val sink = capturedB as ResultSink
                val buffer = PacketBuffer()
                try {
                    while (!source.channel.isClosedForRead) {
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
                val source = capturedZ as ByteReadChannel
                val first = capturedB as ByteChannel
                val second = capturedA as ByteChannel
                val buffer = BufferPools.pool.borrow() as ByteArray
                try {
                    while (!source.isClosedForRead) {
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
            else -> error("HttpChannelBlock has no case $caseId")
        }
    }
}
