/*
 * Runs one of three suspend bodies, chosen by caseIndex, and reads its untyped constructor
 * arguments by casting them. Case 0 takes up to five pending chunks from a RequestQueue under its
 * lock, then resends the unacknowledged ones on each retry interval until every one is acked. Case
 * 3 fetches story detail through a MilestoneRepository's api. Any other index registers a
 * ChannelForwarder as a listener on a layout-info source, then suspends until the producer closes,
 * at which point a ListenerRemoval runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.app.Activity
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.contentType
import io.ktor.http.ContentType

/**
 * caseIndex selects which body invoke runs. The secondary constructors set 0 and 6; case 3 comes
 * only from the primary constructor, whose argument order must match the casts below. (Cases 1
 * and 2 are MilestoneRequestTask, 4 and 5 AccountInfoTask.)
 */
class ChunkSenderLambda(private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?, private val caseIndex: Int) {
    constructor(queue: RequestQueue) : this(queue, null, null, 0)

    /**
     * Every index other than 0 and 3 reaches the else branch, so 6 selects the listener body.
     */
    constructor(context: ProtoWriteContext, activity: Activity) : this(context, activity, null, 6)

    /**
     * The receiver is cast per case: a CoroutineScope for 0, unused for 3, and a
     * ProducerChannelScope otherwise, so a mismatched type throws ClassCastException.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val tr = firstArg as RequestQueue
                val scope = receiver as CoroutineScope
                sendChunks(tr, scope)
                return Unit
            }

            3 -> {
                val milestoneRepository = firstArg as MilestoneRepository
                val gameInfo = this.secondArg as GameInfo
                return milestoneRepository.api.fetchStoryDetail(
                    gameInfo.appId,
                    this.thirdArg as Long?,
                    gameInfo.branchCode,
                )
            }

            else -> {
                val context = firstArg as ProtoWriteContext
                val producerScope = receiver as ProducerChannelScope
                val forwarder = ChannelForwarder(producerScope, 3)
                (context.source as LayoutInfoSource).addListener(this.secondArg as Activity, DirectExecutor(1), forwarder)
                val removal = ListenerRemoval(context, forwarder, 1)
                ProducerSupport.awaitClose(producerScope, removal)
                return Unit
            }
        }
    }

    private suspend fun sendChunks(queue: RequestQueue, scope: CoroutineScope) {
        val currentJob = scope.coroutineContext[Job]
        // Because invokeImmediately is true, the TransporterCallback still runs if the job has
        // already completed.
        currentJob?.invokeOnCompletion(false, true, TransporterCallback(queue, scope, 3))
        try {
            val windowChunks = queue.lock.withLock {
                val pending = queue.pendingChunks
                // The window holds at most five chunks: 8 pending give the first 5, and 3 give all
                // 3. An empty queue gives an empty window, and the loop then ends at once because
                // all is true on empty.
                pending.subList(0, minOf(5, pending.size))
            }

            // Resend every unacknowledged chunk of the window until all are acknowledged
            while (!windowChunks.all { it.acked }) {
                windowChunks.filter { !it.acked }.forEach { entry ->
                    queue.sender?.send(PacketEncoder.encode(entry.chunk.type, entry.chunk.payload))
                }

                // Delay is a suspension point, so cancellation of the job surfaces here as
                // CancellationException.
                delay(queue.retryIntervalMillis)
            }
        } catch (expected: CancellationException) {
            // Cancellation is logged and swallowed here, not rethrown.
            SdkLogger.log(2, "chunkSenderJob cancelled", "SlidingWindowDataTransporter")
        } catch (throwable: Throwable) {
            // Any other failure, including one thrown by send, is logged and ends the sender.
            SdkLogger.logError(2, null, "chunkSenderJob run fail. cause: $throwable", "SlidingWindowDataTransporter")
        }
    }
}
