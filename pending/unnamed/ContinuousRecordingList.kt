package unnamed

/**
 * A device's continuous recordings in a time range, as the cloud replay's slice query
 * (CloudSliceQuery) lists them. (S3Repository's companion fetchRecords, moved out of it: the
 * repository's own members are the S3 client's.)
 */
object ContinuousRecordingList {
        @JvmStatic
        suspend fun fetchRecords(
            repository: S3Repository,
            state: SessionState
        ): ItemListHolder {
            // Arguments are positional, so their order must match ListRequest's parameters.
            val request = ListRequest(
                state.value,
                state.owner,
                state.primary,
                state.secondary,
            )
            return ApiServices.cloudApi.getDeviceContinuousVideoRecordingList(request).let {
                // Each entry keeps only id, datetime, duration and size; the response's label and
                // timestamp are carried over unchanged.
                ItemListHolder(it.entries.map {
                    ObjectInfo(
                        id = it.id,
                        datetime = it.datetime,
                        duration = it.duration,
                        size = it.size
                    )
                }, it.label, it.timestamp)
            }
        }
}
