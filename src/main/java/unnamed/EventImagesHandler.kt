package unnamed

import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * nv_event_manager's listEventImages: the images of one event of a device (serialNumber, eventId),
 * read on the bridge's executor and answered as a JSON list.
 */
class EventImagesHandler(private val bridge: DeviceEventBridge) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(args: Any?): Any? {
        val params = args as Map<String, Any?>?
        val serialNumber = params?.get("serialNumber") as String?
        if (serialNumber == null) {
            ErrorLogHelper.fail("Missing serialNumber params.")
            return null
        }
        val eventId = params?.get("eventId") as String?
        val images = withContext(bridge.executor) { EventRepository.DEFAULT.listEventImages(serialNumber, eventId) }
        return Json.Default.encodeToString(ListSerializer(CoverImage.serializer() as kotlinx.serialization.KSerializer<DeviceEventImage>), images)
    }
}
