package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * The bird-data query cache: each answer kept as a TimedEntry under its query's text (fresh for ten
 * minutes, TimedEntry.isExpired), [mutex] guarding [entries]. trackRequest makes a
 * query that is already being fetched wait for that fetch, so the cache check after it finds the answer.
 */
object ResultCache {
    @JvmField
    val mutex: Mutex = Mutex()

    @JvmField
    val entries: MutableMap<String, TimedEntry> = LinkedHashMap()

    /** The job fetching each query right now. */
    private val inFlight: MutableMap<String, Job> = LinkedHashMap()

    /**
     * Records [job] as the one fetching [query] until it ends. With [waitForEarlier], a job already
     * fetching the same query is waited for first (the caller then reads the cache again).
     */
    suspend fun trackRequest(job: Job, query: String, waitForEarlier: Boolean) {
        val earlier = synchronized(inFlight) {
            val running = inFlight[query]?.takeIf { it.isActive && it != job }
            inFlight[query] = job
            running
        }
        job.invokeOnCompletion {
            // Removed only while it is still this job's entry.
            synchronized(inFlight) {
                if (inFlight[query] === job) inFlight.remove(query)
            }
        }
        if (waitForEarlier && earlier != null) {
            earlier.join()
        }
    }

    /**
     * ServiceRequestCoroutine case 5: the bird-data event count of a device over a time range
     * (the /birdData/eventCount reply, read as its count and items), cached like the summary.
     */
    suspend fun getRawIds(range: EventTimestamps): IdList {
        val query = range.toString()
        mutex.withLock { entries[query] }?.takeIf { !it.isExpired() }?.value?.let { if (it is IdList) return it }
        val reply = AccountManager.birdDataApi.getEventCount(
            BirdDataEventCountHttpRequest(null, range.deviceId, range.startMs, range.endMs),
        )
        @Suppress("UNCHECKED_CAST")
        val ids = replyJson.decodeFromJsonElement(IdList.Companion.serializer() as kotlinx.serialization.KSerializer<IdList>, reply.body)
        mutex.withLock { entries[query] = TimedEntry(ids) }
        return ids
    }

    private val replyJson = Json { ignoreUnknownKeys = true }
}
