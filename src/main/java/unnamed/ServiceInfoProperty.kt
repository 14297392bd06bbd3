package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The device's cloud-service information (DevicePropertyKey.ServiceInfoMap), as AddDeviceCoroutine builds
 * it: it holds the services by name, each as the JSON the server gives for it (a JsonObject).
 */
class ServiceInfoProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    /** A JSON object is the map of services; anything else gives none. */
    override fun load(attrs: JsonElement): Any? = attrs as? JsonObject
}
