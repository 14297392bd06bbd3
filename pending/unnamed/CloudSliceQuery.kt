package unnamed

/**
 * The cloud-slice query of a replay source (the slice-query role of SourceConfig, moved out of that
 * merged class): the bucket and key prefix of the device's recordings, the local slice cache
 * directory, the client that downloads slices, the S3 repository that lists them and the holder of
 * the last listing.
 */
class CloudSliceQuery(
    /** Bucket name for slice queries. */
    @JvmField var bucketName: Any? = null,
    /** The client that downloads slices. */
    @JvmField var pending: Any? = null,
    /** Key prefix for slice queries. */
    @JvmField var keyPrefix: Any? = null,
    /** The local slice cache directory. */
    @JvmField var sendCondition: Any? = null,
    /** The repository for slice queries. */
    @JvmField var lock: Any? = null,
    /** The slice cache holder for slice queries. */
    @JvmField var inFlight: Any? = SliceHolder(),
) {

    suspend fun querySlices(
        startTimeMs: Long, maxSliceCount: Int, useCache: Boolean
    ): List<ObjectInfo> {
        val cacheRef = inFlight as SliceHolder
        LogUtils.logWithTag(
            CloudSliceQuery::class.java,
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
                        CloudSliceQuery::class.simpleName,
                        2
                    )
                    return objects
                }
            }

            // Fetch cloud objects from network
            val queryTimeRange = ContinuousRecordingList.fetchRecords(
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
                CloudSliceQuery::class.simpleName,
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
            logError(CloudSliceQuery::class.java, "Failed to query slices. reason: ${t.describe()}")
        }
        return emptyList()
    }
}
