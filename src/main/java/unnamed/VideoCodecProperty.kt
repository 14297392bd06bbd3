package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The device's video codec entry (DevicePropertyKey.VideoCodec), as AddDeviceCoroutine builds it: it holds
 * the codec settings CodecModeSelector reads (VideoCodecSettings, DeviceInfo.getVideoCodecSettings), read
 * from and written as the JSON object {"supported": flag}.
 */
class VideoCodecProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    /** A JSON object gives the settings (its "supported" flag, null when absent); anything else gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonObject)?.let { VideoCodecSettings((it["supported"] as? JsonPrimitive)?.booleanOrNull) }

    override fun createFetcher(): ConfigBlock = ConfigBlock { attrObj ->
        val settings = cachedValue as VideoCodecSettings?
        if (settings != null) {
            (attrObj as AttributeMap).put(buildJsonObject { put("supported", JsonPrimitive(settings.supported)) }, key.name)
        }
        Unit
    }
}
