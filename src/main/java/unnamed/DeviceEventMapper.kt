package unnamed

/** Turns the records of an event list into the DeviceEvents sent to Flutter (see formatEvent). */
object DeviceEventMapper {
    suspend fun formatEvent(embedName: String, source: EventSource, isLastPage: Boolean): DeviceEvent =
        unnamed.formatEvent(embedName, source, isLastPage)
}
