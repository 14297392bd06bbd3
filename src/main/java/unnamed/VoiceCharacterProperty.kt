package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The device's voice character entry (DevicePropertyKey.VoiceCharacter), as AddDeviceCoroutine builds it:
 * it holds the name of the voice the device speaks with (a String), as nv_device_io reads and writes it.
 * No settings source of the code carries it.
 */
class VoiceCharacterProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    /** A JSON string is the voice's name; anything else gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
}
