/*
 * Provides suspend helpers that change shared state under a Mutex and then dispatch work. Four
 * methods swap a holder's connection state while holding its mutex, then launch a
 * BackgroundWorkLambda on that holder's context with the old state, the new state and a numeric
 * tag. queryRegion serves log summaries from a time-expiring cache guarded by ResultCache.mutex,
 * fetching and storing a result on a miss. writeLoop sends one datagram, either straight from the
 * packet's head chunk or by first copying the packet into a pooled buffer.
 */
package unnamed

import com.android.billingclient.api.ProductDetails as ProductDetailsHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import android.app.Activity
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import io.ktor.network.selector.SelectInterest as IoMode
import io.ktor.network.sockets.Datagram as ChannelPair
import unnamed.IdList as BirdDataSummaryResponse

class TaskCoroutine {


    /**
     * The callback is launched only when the state really changes, so setting the same state twice
     * produces no callback. The mutex is released in finally even if launch throws.
     */
    suspend fun updateState(y: ConnectionHolder, z: ConnectionState, w1: ConnectionHolder) {
        val w: Mutex = y.stateMutex
        w.lock(null)
        try {
            val tv = y.state
            y.state = z
            if (tv != z) {
                GlobalScope.launch(y.callbackContext, block = BackgroundWorkLambda(y, w1, tv, z, null, 1) as suspend CoroutineScope.() -> Unit)
            }
        } finally {
            w.unlock(null)
        }
    }

    /**
     * The cache key is e.toString(), so requests with equal string forms share one entry. A cached
     * value is returned only if it has not expired and is a BirdDataLogSummaryResponse. The mutex
     * is held for each read or write but not during the fetch.
     */
    suspend fun queryRegion(e: LogSummaryRequest, scope: CoroutineScope): Any? {
        val query = e.toString()
        val a: Map<String, TimedEntry> = ResultCache.entries
        val w: Mutex = ResultCache.mutex
        w.lock(null)
        val j: TimedEntry? = try {
            a[query]
        } finally {
            w.unlock(null)
        }
        if (j != null && !j.isExpired()) {
            val o3: Any = j.value
            if (o3 is BirdDataLogSummaryResponse) {
                return o3
            }
        }
        val sy: Job = scope.coroutineContext.job
        // The cache is read again after the job is tracked, so an entry stored meanwhile by
        // another request is used instead of fetching again.
        ResultCache.trackRequest(sy, query, true)
        val w1: Mutex = ResultCache.mutex
        w1.lock(null)
        val j1: TimedEntry? = try {
            ResultCache.entries[query]
        } finally {
            w1.unlock(null)
        }
        if (j1 != null && !j1.isExpired()) {
            val o4: Any = j1.value
            if (o4 is BirdDataLogSummaryResponse) {
                return o4
            }
        }
        val r: DeferredDeviceDataLogSummary = AccountManager.summaryService
        val h: BirdDataLogSummaryResponse = r.fetchLogSummary(e)
        val w2: Mutex = ResultCache.mutex
        w2.lock(null)
        try {
            val cee = ResultCache.entries
            val now: Long = AppWallClock.now(false)
            // The fetched result replaces any entry already stored under this key.
            cee[query] = TimedEntry(h)
        } finally {
            w2.unlock(null)
        }
        return h
    }

    suspend fun writeLoop(kk: SocketWriter, gk: ChannelPair) {
        val r: Flag = Flag()
        val y1: SegmentSource = gk.packet
        val b: SocketAddress = gk.target
        // An empty packet is rejected before any send is tried.
        if (y1.isEmpty()) {
            throw IllegalArgumentException("Buffer is empty")
        }
        val z: Chunk = y1.chunk
        val a2: ByteArray = z.data
        val b1: Int = z.start
        // The head chunk's bytes from start to end are wrapped read-only, without copying.
        var buffer: ByteBuffer = ByteBuffer.wrap(a2, b1, z.end - b1).slice().asReadOnlyBuffer()
        // Example: with minBytes 100 and 60 bytes in the chunk, the flag is set and the direct
        // send is skipped. The position stays 0, and the copy path below sends the packet.
        if (buffer.remaining() < y1.minBytes) {
            r.value = true
        } else {
            val send: Int = kk.channel.send(buffer, b.address())
            // A nonzero result means the datagram was accepted, so WRITE interest is dropped. Zero
            // means the send would block, so suspendSend waits. Either way the position moves to
            // the limit, marking the whole chunk as consumed.
            if (send != 0) {
                kk.selector.selectInterest(IoMode.WRITE, false)
                (buffer as Buffer).position(buffer.limit())
            } else {
                kk.suspendSend(buffer, b)
                (buffer as Buffer).position(buffer.limit())
            }
        }
        val position: Int = buffer.position()
        // Only bytes actually consumed are skipped from the source, after checking the count fits
        // the chunk.
        if (position != 0) {
            if (position < 0) {
                throw IllegalStateException("Returned negative read bytes count")
            }
            if (position > z.size()) {
                throw IllegalStateException("Returned too many bytes")
            }
            y1.skip(position)
        }
        if (!r.value) {
            return
        }
        // The head chunk does not hold the whole packet: copy it into a pooled buffer.
        val pool: DefaultPool<ByteBuffer> = BufferLimits.LARGE_BUFFER_LIMITS
        val buffer1: ByteBuffer = pool.acquire()
        try {
            // Copying stops when the source is drained or the pooled buffer is full. The flip then
            // readies it for sending.
            while (!y1.isEmpty() && buffer1.hasRemaining()) {
                SourceUtils.read(y1, buffer1)
            }
            (buffer1 as Buffer).flip()
            val send: Int = kk.channel.send(buffer1, b.address())
            if (send != 0) {
                kk.selector.selectInterest(IoMode.WRITE, false)
            } else {
                kk.suspendSend(buffer1, b)
            }
        } finally {
            // The buffer goes back to the pool even if the send throws.
            pool.release(buffer1)
        }
    }

    /**
     * This locks ge's mutex but writes y.state. Unlike updateState, it launches the callback even
     * when the state is unchanged, and it returns the job.
     */
    suspend fun sessionStateChange(ge: ChannelSession, y: ChannelSession, z: ConnectionState): Job {
        val w: Mutex = ge.mutex
        w.lock(null)
        try {
            val y1: ConnectionState = y.state
            y.state = z
            return GlobalScope.launch(ge.callbackContext, block = BackgroundWorkLambda(ge, y, y1, z, null, 6) as suspend CoroutineScope.() -> Unit)
        } finally {
            w.unlock(null)
        }
    }

    suspend fun stateChange(z: RelayConnection, ze: RelayConnection, y: ConnectionState) {
        val w: Mutex = z.mutex
        w.lock(null)
        try {
            // An Error arriving after Disconnected is only logged. The state stays unchanged and
            // no callback is launched.
            if(y==ConnectionState.Error&&z.state==ConnectionState.Disconnected){
                SdkLogger.warnMessage("${z.getTag()} Ignore new state ${y.name}, old state=${z.state.name}!")
            }else{
                val tv = z.state
                z.state = y
                GlobalScope.launch(z.callbackContext, block = BackgroundWorkLambda(z, ze,tv,y,null,7) as suspend CoroutineScope.() -> Unit)
            }
        }finally {
            w.unlock(null)
        }
    }

    suspend fun callStateChange(y: RingCallPlayer, rf: RingCallPlayer, z: ConnectionState): Job {
        // Here the mutex named channelQueue guards the state, and the callback runs on
        // callDispatcher.
        val w: Mutex = y.channelQueue
        w.lock(null)
        try {
            val y1: ConnectionState = y.state
            y.state = z
            return GlobalScope.launch(y.callDispatcher, block = BackgroundWorkLambda( y, rf,y1,z,null,8) as suspend CoroutineScope.() -> Unit)
        } finally {
            w.unlock(null)

        }
    }



}
