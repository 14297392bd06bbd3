/*
 * Stores a call's arguments in untyped fields and, when invoked, casts them back to fetch a
 * moments count from the StoryApi's api, passing the timestamp, the optional id bounds and the
 * request's device id and region.
 */
package unnamed

// caseId 1 queries a StoryApi (caseId 0, the EventRepository query, is EventDetailQuery now).
class FetchSettingsLambda private constructor(private val caseId: Int, private val receiver: Any, private val firstArg: Any?, private val secondArg: Any?, private val timestamp: Long, private val request: DeviceInfo) {

    constructor(storyApi: StoryApi, timestamp: Long, minId: Long?, maxId: Long?, request: DeviceInfo) : this(1, storyApi, minId, maxId, timestamp, request)

    suspend operator fun invoke(): Any? {
        // The public constructor always sets caseId 1, and every caseId falls to this single else
        // branch.
        return when (caseId) {
            else -> {
                val minId = firstArg as Long?
                val maxId = secondArg as Long?
                (receiver as StoryApi).api.fetchMomentsCount(timestamp, minId, maxId, request.deviceId, request.region)
            }
        }
    }
}
