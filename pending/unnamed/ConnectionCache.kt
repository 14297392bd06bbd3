/*
 * Tracks, per string key, which coroutine Job owns that key, so jobs take turns on it: a Job
 * calling getOrCreateConnection waits for any other active owner to finish and then records
 * itself. Every map access holds one Mutex, and lifecycle start and stop empty the map.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConnectionCache(
    private val scope: ServerConfigProvider,
    private val connectionSocket: AuthManager,
) : ConnectionLifecycle {
    private val mutex = Mutex()
    private val entries = mutableMapOf<String, ConnectionEntry>()

    init {
        coreSetupDispatchers.registerListener(Dispatchers2.lifecycleSource, this)
    }

    /**
     * Returns only once the receiver Job is recorded as the owner of k; nothing is created or
     * returned beyond setting the entry's job.
     */
    suspend fun Job.getOrCreateConnection(k: String) {
        var job: Job?
        while (true) {
            // 使用互斥锁确保多线程操作不竞争 connection
            job = mutex.withLock {
                entries[k]?.job
            }
            if (job == this@getOrCreateConnection) {
                return
            }
            if (job != null && job.isActive) {
                // Waits for the current owner, then pauses 10 ms before reading again, since
                // another waiter may claim the key first.
                job.join()
                delay(10)
            } else {
                job = mutex.withLock {
                    val connection = entries[k]
                    val existing = connection?.job
                    // Checks again under the lock because the entry may have changed since the
                    // first read; an unfinished job there leaves the key unclaimed and the loop
                    // retries.
                    if (existing != null && !existing.isCompleted) {
                        job
                    } else {
                        entries.getOrPut(k) { ConnectionEntry() }.job = this@getOrCreateConnection
                        this@getOrCreateConnection
                    }
                }
            }
            if (job == this@getOrCreateConnection) {
                return
            }
        }
    }

    override fun start(networkContext: SecurityEvent) {
        val strHolder = Defaults.DEFAULT_VALUE
        // Clearing runs in a launched coroutine, so start returns before the map is emptied.
        GlobalScope.launch(strHolder) {
            mutex.withLock { entries.clear() }
        }
    }

    override fun stop() {
        val strHolder = Defaults.DEFAULT_VALUE
        GlobalScope.launch(strHolder) {
            mutex.withLock { entries.clear() }
        }
    }
}
