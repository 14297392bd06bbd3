package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonArray

/**
 * getEventImageInfoList's body (EventCollectionRequestTask runs it on the I/O dispatcher): the
 * images of each requested event, as nv_event_manager's listEventImages gives them
 * (EventRepository.listEventImages), answered in request order as
 * {"list": [{"serialNumber", "eventId", "images": [EventImageInfo...]}]}.
 */
class EventImageInfoListTask(private val request: EventImageInfoListRequest) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val imageList = ListSerializer(CoverImage.serializer() as KSerializer<DeviceEventImage>)
        val entries = request.events.map { event ->
            val images = EventRepository.DEFAULT.listEventImages(event.serialNumber, event.eventId)
            JsonObject(
                mapOf(
                    "serialNumber" to JsonPrimitive(event.serialNumber),
                    "eventId" to JsonPrimitive(event.eventId),
                    "images" to Json.Default.encodeToJsonElement(imageList, images),
                )
            )
        }
        return JsonObject(mapOf("list" to JsonArray(entries)))
    }
}
