package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.ByteArrayOutputStream
import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// The cloud replay's parts that ReplayMediaSource's replay (SliceReplayTask) runs: the slice reader
// (processSlicesCoroutine, launched as SliceProcessingCoroutine) collects each slice's NVT3 packets
// (CloudSliceBlock: from the cache or downloaded with DownloadHandler) into a SliceSink, which puts the
// frames into the shared queue; the BufferedStreamPump hands them on to the source in real time.

/**
 * The body of a slice download: every byte of the response goes to [writer] (the slice's temp file),
 * and each NVT3 packet (4-byte length, then header and payload, as SliceFileReader reads them) is
 * emitted to [reader] as soon as it is complete; [holder] keeps the bytes of the packet still coming.
 */
fun DownloadHandler(
    holder: ByteArrayOutputStream,
    writer: FileMerger?,
    reader: FlowCollector<SliceChunk>,
): suspend (HttpResponse) -> Unit = { response ->
    if (!response.status.isSuccess()) {
        throw IllegalStateException("Slice download failed: HTTP ${response.status.value}")
    }
    val buffer = ByteArray(8192)
    response.bodyAsChannel().toInputStream().use { input ->
        while (true) {
            val count = input.read(buffer)
            if (count < 0) break
            if (count == 0) continue
            writer?.write(count, buffer.copyOf(count))
            holder.write(buffer, 0, count)
            var pending = holder.toByteArray()
            var offset = 0
            while (pending.size - offset >= 4) {
                val length = ByteUtilsKt.bytesToInt(pending.copyOfRange(offset, offset + 4))
                if (length < 0 || pending.size - offset - 4 < length) break
                val packet = pending.copyOfRange(offset + 4, offset + 4 + length)
                offset += 4 + length
                val chunk = if (length == 0) SliceChunk.EMPTY else SliceChunk.fromBytes(packet)
                if (chunk != null) reader.emit(chunk)
            }
            if (offset > 0) {
                pending = pending.copyOfRange(offset, pending.size)
                holder.reset()
                holder.write(pending)
            }
        }
    }
}

/**
 * Collects one slice's packets into the shared [buffer] of frames (under [lock]): each packet is read
 * back into a frame timed from the slice's start [sliceStart] (SliceParser). Video packets that do not
 * end their frame are kept in [fragments] and joined with the rest of the frame. Frames before the
 * replay's [beginTime] are dropped, except the video from the last key frame before it, which goes
 * out just ahead of the first frame at or after it (so the picture can be decoded from there).
 */
class SliceSink(
    private val scope: CoroutineScope,
    private val sliceStart: Long,
    private val beginTime: Long,
    private val fragments: MutableList<ByteArray>,
    private val lock: ReentrantLock,
    private val source: ReplayMediaSource,
    private val buffer: PcmQueue<*>,
) : FlowCollector<SliceChunk> {
    private val held = ArrayList<MediaFrame>()

    override suspend fun emit(value: SliceChunk) {
        if (value === SliceChunk.EMPTY) return
        var chunk = value
        if (chunk.header.mediaType == PayloadResult.VIDEO) {
            if (!chunk.header.endOfFrame) {
                fragments.add(chunk.payload)
                return
            }
            if (fragments.isNotEmpty()) {
                val joined = ByteArrayOutputStream()
                for (part in fragments) joined.write(part)
                joined.write(chunk.payload)
                fragments.clear()
                chunk = SliceChunk(chunk.header, joined.toByteArray())
            }
        }
        val frame = SliceParser.parseSlice(chunk, sliceStart) as MediaFrame? ?: return
        if (frame.timestamp < beginTime) {
            if (frame is VideoFrame) {
                if (frame.isKeyFrame()) held.clear()
                if (frame.isKeyFrame() || held.isNotEmpty()) held.add(frame)
            }
            return
        }
        lock.withLock {
            val queue = buffer.queue as ArrayDeque<MediaFrame>
            queue.addAll(held)
            queue.addLast(frame)
        }
        held.clear()
    }
}

/**
 * ReplayMediaSource's slice reader as the coroutine SliceReplayTask launches:
 * processSlicesCoroutine over [objects] (from [beginTime] on) into [buffer].
 */
class SliceProcessingCoroutine(
    private val objects: MutableList<ObjectInfo>,
    private val lock: ReentrantLock,
    private val source: ReplayMediaSource,
    private val done: Ref.BooleanRef,
    private val buffer: PcmQueue<*>,
    private val beginTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        processSlicesCoroutine(objects, lock, source, done, buffer, beginTime)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<in Unit>, Any?>).invoke(scope, completion)
}

/**
 * Hands the replay's queued frames ([buffer], under [lock]) to [source] at the pace they were
 * recorded: a frame goes out when the time since the first frame has caught up with its timestamp
 * (up to [LEAD_MS] early, the player keeps its own sync), and the clock stands still while the source
 * is paused. Ends once the queue is empty and the reader has set [done].
 */
class BufferedStreamPump(
    private val lock: ReentrantLock,
    private val source: ReplayMediaSource,
    private val done: Ref.BooleanRef,
    private val buffer: PcmQueue<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { pump(this) }

    private suspend fun pump(scope: CoroutineScope) {
        var firstTimestamp: Long? = null
        var startClock = 0L
        while (scope.isActive) {
            if (source.getState() == PlayerState.Paused) {
                val pausedAt = System.currentTimeMillis()
                while (scope.isActive && source.getState() == PlayerState.Paused) delay(100L)
                startClock += System.currentTimeMillis() - pausedAt
                continue
            }
            val frame = lock.withLock { (buffer.queue as ArrayDeque<MediaFrame>).pollFirst() }
            if (frame == null) {
                if (done.element) break
                delay(20L)
                continue
            }
            val now = System.currentTimeMillis()
            val first = firstTimestamp
            if (first == null) {
                firstTimestamp = frame.timestamp
                startClock = now
            } else {
                val wait = startClock + (frame.timestamp - first) - now - LEAD_MS
                if (wait > 0) delay(wait)
            }
            source.updateSource(frame)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<in Unit>, Any?>).invoke(scope, completion)

    companion object {
        const val LEAD_MS = 500L
    }
}
