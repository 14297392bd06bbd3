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
            request: ListRequest
        ): ItemListHolder {
            return ApiServices.cloudApi.getDeviceContinuousVideoRecordingList(request).let {
                // Each entry keeps its address, start time, signed URL and size; the response's
                // paging key and expiry are carried over unchanged.
                ItemListHolder(it.entries.mapTo(ArrayList()) {
                    it as ObjectEntry
                    ObjectInfo(
                        id = it.originUrl,
                        datetime = it.createTime,
                        url = it.signedUrl,
                        size = it.size
                    )
                }, it.label, it.number)
            }
        }
}
