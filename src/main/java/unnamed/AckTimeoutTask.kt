package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * The sliding-window transporter's send job: sends the chunks of the window (the first five queued
 * chunks) not sent yet, and after each retry interval sends again those still unacknowledged, until
 * all are acknowledged. TransporterCallback cancels and relaunches it on each acknowledgement, which
 * restarts the timeout; once it has dropped a fully acknowledged window, the next one goes out at once.
 */
class AckTimeoutTask(
    private val transporter: SlidingWindowDataTransporter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run() {
        try {
            while (true) {
                transporter.lock.lock()
                val window = try {
                    transporter.sentChunks.subList(0, minOf(transporter.windowSize, transporter.sentChunks.size)).toList()
                } finally {
                    transporter.lock.unlock()
                }
                val unacked = window.map { it as SentChunk }.filter { !it.acked }
                if (unacked.isEmpty()) {
                    return
                }
                unacked.filter { !it.sent }.forEach {
                    transporter.sender?.send(it.data)
                    it.sent = true
                }
                delay(transporter.retryIntervalMillis)
                // The interval is up: what is still unacknowledged is due again.
                unacked.forEach { it.sent = false }
            }
        } catch (expected: CancellationException) {
            SdkLogger.log(2, "chunkSenderJob cancelled", "SlidingWindowDataTransporter")
        } catch (throwable: Throwable) {
            SdkLogger.logError(2, null, "chunkSenderJob run fail. cause: $throwable", "SlidingWindowDataTransporter")
        }
    }
}
