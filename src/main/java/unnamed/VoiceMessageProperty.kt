package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * The device's voice-message resources (DevicePropertyKey.VoiceMessageResources), as AddDeviceCoroutine
 * builds it: it holds the list of the messages the device can play, each as the JSON it is given in
 * (a JsonArray).
 */
class VoiceMessageProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    /** A JSON array is the list of resources; anything else gives none. */
    override fun load(attrs: JsonElement): Any? = attrs as? JsonArray
}
