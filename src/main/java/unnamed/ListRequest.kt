package unnamed

/**
 * The query of DeviceApi.getDeviceContinuousVideoRecordingList (GET cvrList): the device's serial
 * number and region, and the optional time range, paging key and page size; a null value is left
 * out of the query.
 */
data class ListRequest(
    val serialNumber: String,
    val region: String? = null,
    val startTime: Long? = null,
    val startKey: String? = null,
    val endTime: Long? = null,
    val limit: Int? = null,
)
