/*
 * Guards work with a coroutine Mutex and hands out ids from a ConnectionCounter. withLock waits
 * for the mutex, while withLockIf only tries it and tells its block whether it succeeded. The id
 * methods read or increment activeCount.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex

class PairingLockHolder(name: String) : ContextInterceptor {

    private val counter = ConnectionCounter()
    private val mutex = Mutex()
    private val context = CombinedFlow(FlowBlock(2, null, 2), 2)
    override fun getContext(): Flow<*> = context

    override suspend fun currentId(): Int = counter.activeCount.get()

    override suspend fun nextId(): Int = counter.activeCount.incrementAndGet()

    // Runs the block with whether the lock could be taken; releases it only if it was taken here
    override suspend fun withLockIf(block: suspend (Boolean) -> Any?): Any? {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }

    override suspend fun withLock(block: suspend () -> Any?): Any? {
        // The lock is taken outside the try, so a wait that is cancelled never reaches the unlock.
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }
}
