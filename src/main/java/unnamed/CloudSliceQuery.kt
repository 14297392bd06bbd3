package unnamed

import kotlin.coroutines.cancellation.CancellationException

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
                    objects = SliceUtils.selectSlicesBefore(startTimeMs, cached) as List<ObjectInfo>
            }

            // Cloud objects cache is available, check if we can use it directly
            if (!objects.isNullOrEmpty() && objects.size > 10) {
                var foundOld = false
                var foundNew = false
                for (obj in objects) {
                    // Timestamps of 0 or below count as neither old nor new.
                    if (obj.datetime in 1..startTimeMs)
                        foundOld = true
                    if (obj.datetime > 0 && obj.datetime > startTimeMs)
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
                // The device's clips from three minutes before the start, at most maxSliceCount.
                ListRequest(
                    serialNumber = keyPrefix as String,
                    startTime = startTimeMs - 180_000,
                    limit = maxSliceCount
                )
            )
            val rawObjects = queryTimeRange.items as List<ObjectInfo>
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
                if (SliceHolder.updater.get(cacheRef) !== original)
                    break
            }

            // Filter objects that are within query time range
            return SliceUtils.selectSlicesBefore(startTimeMs, rawObjects) as List<ObjectInfo>
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Any other failure is logged and the query yields an empty list instead of throwing.
            logError(CloudSliceQuery::class.java, "Failed to query slices. reason: ${t.describe()}")
        }
        return emptyList()
    }

    /**
     * The recorded slices between startTimeMs and endTimeMs (ReplayMediaSource's playback list, listRecordSlice's
     * answer), oldest first, from the listing that querySlices makes (from three minutes before the start), the
     * slices it keeps: each runs until the next one starts; the listing gives no end, so the last runs to
     * endTimeMs (CHOSEN). Empty when the listing fails.
     */
    suspend fun queryRecordSlices(startTimeMs: Long, endTimeMs: Long): List<PlaybackHistory> {
        return try {
            val listing = ContinuousRecordingList.fetchRecords(
                lock as S3Repository,
                ListRequest(serialNumber = keyPrefix as String, startTime = startTimeMs - 180_000, endTime = endTimeMs)
            )
            val starts = SliceUtils.selectSlicesBefore(startTimeMs, listing.items as List<ObjectInfo>).map { (it as ObjectInfo).datetime }
            starts.mapIndexed { i, start -> PlaybackHistory(start, starts.getOrElse(i + 1) { endTimeMs }) }
        } catch (t: Throwable) {
            logError(CloudSliceQuery::class.java, "Failed to query record slices. reason: ${t.describe()}")
            emptyList()
        }
    }
}
