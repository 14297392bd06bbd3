package unnamed

// The bird data API requests as sent: the query values of each call and the access token it is
// signed with.

/** "/birdData/eventCount": events of one device between startTime and endTime. */
class BirdDataEventCountHttpRequest(
    @JvmField val token: String?,
    @JvmField val serialNumber: String?,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
)

/** "/birdData/logSummary": the log summary of a group in a time range; birdName is optional. */
class BirdDataLogSummaryHttpRequest(
    @JvmField val token: String?,
    @JvmField val group: String,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val timezone: String,
    @JvmField val birdName: String?,
)

/** "/moments/recapData": the recap with the given uuid, with its history when needHistory is 1. */
class BirdDataRecapDataHttpRequest(
    @JvmField val token: String?,
    @JvmField val uuid: String,
    @JvmField val needHistory: Int,
)

/** "/moments/community/recapLink": the recap link of the signed-in user. */
class BirdDataRecapLinkHttpRequest(
    @JvmField val token: String?,
)

/** "/birdData/summary": one page of the summary. */
class BirdDataSummaryHttpRequest(
    @JvmField val token: String?,
    @JvmField val pageSize: Int,
    @JvmField val pageNumber: Int,
)
