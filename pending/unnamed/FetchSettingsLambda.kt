package unnamed

// caseId 0 queries an EventRepository, caseId 1 a StoryApi.
class FetchSettingsLambda private constructor(private val caseId: Int, private val receiver: Any, private val firstArg: Any?, private val secondArg: Any?, private val timestamp: Long, private val request: DeviceInfo) {

    constructor(repository: EventRepository, eventId: String, timestamp: Long, tagId: String?, request: DeviceInfo) : this(0, repository, eventId, tagId, timestamp, request)

    constructor(storyApi: StoryApi, timestamp: Long, minId: Long?, maxId: Long?, request: DeviceInfo) : this(1, storyApi, minId, maxId, timestamp, request)

    /**
     * caseId picks the receiver type; the casts rely on the matching constructor having set the
     * arguments.
     */
    suspend operator fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val eventId = firstArg as String
                // A null tagId falls back to request.region.
                val tagId = secondArg as String? ?: request.region
                (receiver as EventRepository).api.getEvent(eventId, timestamp, tagId)
            }

            else -> {
                // Null minId or maxId is passed through unchanged.
                val minId = firstArg as Long?
                val maxId = secondArg as Long?
                (receiver as StoryApi).api.fetchMomentsCount(timestamp, minId, maxId, request.deviceId, request.region)
            }
        }
    }
}
