package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import unnamed.IdList as BirdDataSummaryResponse

/**
 * ServiceRequestCoroutine case 6's query: the bird-data summary for h, served from ResultCache while its entry is
 * fresh, else fetched and stored (moved out of the merged TaskCoroutine, where it was queryCount, kind 3).
 */
class BirdDataSummaryTask(private val h: QueryRequest) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val query = h.toString()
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
            if (o3 is BirdDataSummaryResponse) {
                return o3
            }
        }
        val sy: Job = scope.coroutineContext.job
        // Same flow as queryRegion, but the request is tracked with false.
        ResultCache.trackRequest(sy, query, false)
        val w1: Mutex = ResultCache.mutex
        w1.lock(null)
        val j1: TimedEntry? = try {
            ResultCache.entries[query]
        } finally {
            w1.unlock(null)
        }
        if (j1 != null && !j1.isExpired()) {
            val o4: Any = j1.value
            if (o4 is BirdDataSummaryResponse) {
                return o4
            }
        }
        val r: BirdDataApi = AccountManager.birdDataApi
        val k: BirdDataSummaryResponse = r.fetchSummary(h)
        val w2: Mutex = ResultCache.mutex
        w2.lock(null)
        try {
            val cee = ResultCache.entries
            val now: Long = AppWallClock.now(false)
            cee[query] = TimedEntry(k)
        } finally {
            w2.unlock(null)
        }
        return k
    }
}
