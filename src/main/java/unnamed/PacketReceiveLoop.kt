package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

/**
 * A socket's packet loop (TaskCoroutine.readLoop): while the scope is active and the socket connected, takes the
 * next queued packet and hands it to the handler, polling every 5 ms when none is queued (moved out of the merged
 * CoroutineBlock, case 1).
 */
class PacketReceiveLoop(
    private val capturedA: Any?,
    private val capturedB: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope): Any? {
        val socket = capturedA as LanSocketClient
        val handler = capturedB as suspend (Packet) -> Any?
        ErrorLogHelper.debug("Socket ${socket.host}:${socket.port} start to handle packets.")
        // The loop ends on cancellation or disconnect. Packets still queued at that point
        // are left unhandled.
        while (receiver.isActive && socket.isConnected()) {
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
        ErrorLogHelper.debug("Socket ${socket.host}:${socket.port} stop handling packets.")
        return Unit
    }
}
