package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs blocks one after another per key (CoroutineChannelManager's engine and channel set-up and
 * tear-down, the role TaskQueue kind 19 plays): runLatest waits until the block last started for
 * the same key has finished, then runs its own block and returns its result. Blocks of other keys
 * are never held up; the mutex guards only the map of running jobs.
 */
class KeyedJobQueue {
    private val mutex = Mutex()
    private val jobs = LinkedHashMap<String, Job>()

    suspend fun runLatest(key: String, block: suspend () -> Any?): Any? {
        val job = CompletableDeferred<Unit>()
        // The new job replaces the entry at once, so each caller waits only on its direct
        // predecessor and calls for one key form a chain.
        val previous = mutex.withLock {
            val running = jobs[key]?.takeIf { it.isActive }
            jobs[key] = job
            running
        }
        try {
            previous?.join()
            return block()
        } finally {
            // Completed once the predecessor has finished, even when the block throws or is
            // cancelled, so the successor resumes; the entry is removed only while it is still this job's.
            withContext(NonCancellable) { previous?.join() }
            job.complete(Unit)
            withContext(NonCancellable) {
                mutex.withLock { if (jobs[key] === job) jobs.remove(key) }
            }
        }
    }
}
