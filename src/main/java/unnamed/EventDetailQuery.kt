package unnamed

/** One device event by its alert time (EventRepository.getDeviceEventDetail); moved out of FetchSettingsLambda (its caseId 0). */
class EventDetailQuery(private val receiver: EventRepository, private val firstArg: String, private val timestamp: Long, private val secondArg: String?, private val request: DeviceInfo) {

    suspend operator fun invoke(): Any? {
        val eventId = firstArg
        // A null tagId falls back to request.region.
        val tagId = secondArg ?: request.region
        return receiver.api.getEvent(eventId, timestamp, tagId)
    }
}
