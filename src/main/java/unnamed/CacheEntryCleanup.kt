package unnamed

/**
 * Runs when a cache loader's job completes: the entry for [key] no longer has a loading job.
 * [kind] 0 is the service info cache, 1 the device service cache. The maps are guarded by
 * ServiceCache.mutex; when it is held the entry is left as is, since readers treat a completed
 * loading job as none.
 */
class CacheEntryCleanup(private val key: String, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val mutex = ServiceCache.mutex
        if (!mutex.tryLock()) return
        try {
            val cache = if (kind == 0) ServiceCache.serviceInfoCache else ServiceCache.deviceServiceCache
            (cache[key] as TimedEntry?)?.job = null
        } finally {
            mutex.unlock()
        }
    }
}
