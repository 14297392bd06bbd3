/*
 * Adapts a ByteChannel to the AsyncResult read interface, filling a local buffer on a context
 * built from the given one plus its own job and dispatcher. Once cancel has run, closed is set and
 * reads stop waiting.
 */
package unnamed

import kotlinx.io.Buffer as ByteBufferQueue
import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

class RawSourceChannel(
    val source: ByteChannel,
    nc: ElementContext
) : AsyncResult {

    var closed: ChannelCloseCause? = null
    val buffer = ByteBufferQueue()
    val job = UserApiClient2(nc[Job])
    val context = nc + job + ExecutorDispatcher("RawSourceChannel")

    override fun closedCause(): Throwable? = closed?.cause

    override suspend fun awaitContent(size: Int): Boolean {
        // After close, returns true without filling, so callers stop waiting.
        if (closed != null) return true
        withContext(context, FillBufferTask(this, size, null) as suspend CoroutineScope.() -> Any?)
        return buffer.size >= size
    }

    override fun readBuffer() = buffer

    override fun cancel(cause: Throwable) {
        // Later cancels are ignored, so the first cause is the one kept.
        if (closed != null) return

        job.cancel(
            TaskUtils.cancellation(
                cause.message ?: "Channel was cancelled",
                cause
            )
        )

        source.close()
        closed = ChannelCloseCause(IOException(cause.message ?: "Channel was cancelled", cause))
    }

    override fun isClosedForRead() = closed != null && buffer.isClosed()
}
