package unnamed

import kotlinx.coroutines.Job

/**
 * One key's slot in a ComponentHolder cache map: the cached value, when it was first stored and last updated,
 * and the job currently loading it (null when none).
 */
class CacheEntry {
    @JvmField var value: Any? = null
    @JvmField var updatedAt: Long = 0L
    @JvmField var createdAt: Long = 0L
    @JvmField var pending: Job? = null
}
