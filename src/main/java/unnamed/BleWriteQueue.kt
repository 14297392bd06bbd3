package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.functions.Function0

/**
 * The write queue of a GATT connection (BleGattClient.writeQueue): requests go out one at a time,
 * a write without response only when sendCondition allows it; the GATT callback clears the one in
 * flight and the next is sent. (The write-queue role of SourceConfig, moved out of that merged class.)
 */
class BleWriteQueue {

    /** Sends a request and reports whether the platform took it ((BleWriteRequest) -> Boolean). */
    @JvmField
    var sender: Any? = null

    /** Notified with each sent request ((BleWriteRequest) -> Unit). */
    @JvmField
    var sentListener: Any? = null

    /** Tells whether a write without response may be sent now (() -> Boolean). */
    @JvmField
    var sendCondition: Any? = null

    /** Guards the queue state (a ReentrantLock). */
    @JvmField
    var lock: Any? = null

    /** The write request currently being sent. */
    @JvmField
    var inFlight: Any? = null

    /** Queued write requests (an ArrayDeque). */
    @JvmField
    var pending: Any? = null

    /**
     * Clears the in-flight request and, if there was one, drains the queue again.
     */
    fun clearInFlight() {
        // The decision is made under the lock, but the drain runs after it is released; drainQueue
        // takes the lock itself for each step.
        val shouldDrain: Boolean
        (lock as ReentrantLock).withLock {
            shouldDrain = (inFlight as BleWriteRequest?) != null
            inFlight = null
        }
        // Drains only when a request was cleared, so a call with nothing in flight sends nothing
        // new.
        if (shouldDrain)
            drainQueue()
    }

    /**
     * Takes the next queued write request and sends it when no other request is in flight.
     *
     * @return true if nothing was sent or the send succeeded; false if the send failed
     */
    fun drainQueue(): Boolean {
        val queue = pending as ArrayDeque<Any?>
        val queueLock = lock as ReentrantLock
        while (true) {
            // Peeks, removes and marks in-flight as one locked step, so only one request is in
            // flight at a time.
            val request = queueLock.withLock {
                if ((inFlight as BleWriteRequest?) != null)
                    return true
                // Reads the head without removing it, so a request that cannot be sent yet stays
                // first in line.
                val next = queue.firstOrNull() as BleWriteRequest?
                // Nothing to drain, return immediately
                if (next == null)
                    return true
                // A write without response has to wait until sending is allowed
                if (next.writeType == WriteType.WithoutResponse &&
                    !((sendCondition as Function0<*>).invoke() as Boolean)
                )
                    return true
                queue.removeFirst()
                inFlight = next
                next
            }
            // The send runs outside the lock.
            if (!((sender as (BleWriteRequest) -> Any?).invoke(request) as Boolean)) {
                queueLock.withLock {
                    // Clears only if this request is still the in-flight one, since another caller
                    // may have cleared or replaced it during the send.
                    if ((inFlight as BleWriteRequest?) == request)
                        inFlight = null
                }
                return false
            }
            (sentListener as (BleWriteRequest) -> Any?).invoke(request)
            if (true)
                return true

            queueLock.withLock {
                if ((inFlight as BleWriteRequest?) == request) {
                    inFlight = null
                }
            }
        }
    }
}
