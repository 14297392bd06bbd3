package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.functions.Function0

/**
 * Queries cloud object slices (its write-queue role is BleWriteQueue). Each field holds a different
 * object depending on which use the instance serves.
 */
class SourceConfig {

    /** Bucket name for slice queries. */
    @JvmField
    var bucketName: Any? = null

    /** Key prefix for slice queries. */
    @JvmField
    var keyPrefix: Any? = null

    /** Tells whether a write without response may be sent now. */
    @JvmField
    var sendCondition: Any? = null

    /** Guards the queue state; the repository for slice queries. */
    @JvmField
    var lock: Any? = null

    /** The write request currently being sent; the slice cache holder for slice queries. */
    @JvmField
    var inFlight: Any? = null

    /** Queued write requests. */
    @JvmField
    var pending: Any? = null

    suspend fun querySlices(
        startTimeMs: Long, maxSliceCount: Int, useCache: Boolean
    ): List<ObjectInfo> {
        val cacheRef = inFlight as SliceHolder
        LogUtils.logWithTag(
            SourceConfig::class.java,
            AppHelper.ZERO,
            "Query slices. startTimeMs: $startTimeMs, maxSliceCount: $maxSliceCount",
            2
        )
        try {
            var objects: List<ObjectInfo>? = null
            if (useCache) {
                val cached = cacheRef.current() as List<ObjectInfo>?
                if (cached != null)
                    objects = SliceFilter.filterFrom(startTimeMs, cached)
            }

            // Cloud objects cache is available, check if we can use it directly
            if (!objects.isNullOrEmpty() && objects.size > 10) {
                var foundOld = false
                var foundNew = false
                for (obj in objects) {
                    // Timestamps of 0 or below count as neither old nor new.
                    if (obj.timestampMs in 1..startTimeMs)
                        foundOld = true
                    if (obj.timestampMs > 0 && obj.timestampMs > startTimeMs)
                        foundNew = true
                }
                // If filtered objects list spans across the query start boundary,
                // we can use it directly.
                if (foundOld && foundNew) {
                    AppHelper.log(
                        AppHelper.ZERO,
                        "Using cached and filtered cloud objects list. count: ${objects.size}",
                        SourceConfig::class.simpleName,
                        2
                    )
                    return objects
                }
            }

            // Fetch cloud objects from network
            val queryTimeRange = S3Repository.fetchRecords(
                lock as S3Repository,
                SessionState(
                    bucketName as String?,
                    startTimeMs - 180_000,
                    maxSliceCount,
                    keyPrefix as String?
                )
            )
            val rawObjects = queryTimeRange.items
            AppHelper.log(
                AppHelper.ZERO,
                "Query raw cloud objects from S3. count: ${rawObjects.size}",
                SourceConfig::class.simpleName,
                2
            )

            // Update cache if not modified elsewhere.
            while (true) {
                val original = cacheRef.current() as List<ObjectInfo>?
                if (SliceHolder.updater.compareAndSet(cacheRef, original, rawObjects))
                    break
                if (SliceHolder.updater.get(cacheRef) === original)
                    continue
            }

            // Filter objects that are within query time range
            return SliceFilter.filterFrom(startTimeMs, rawObjects)
        } catch (t: Throwable) {
            // Any failure is logged and the query yields an empty list instead of throwing.
            LogUtils.logFailure(SourceConfig::class.java, "Failed to query slices. reason: ${t.reasonText()}", null, 2)
        }
        return emptyList()
    }
}
