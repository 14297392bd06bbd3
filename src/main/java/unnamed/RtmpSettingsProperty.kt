package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The device's RTMP streaming settings (DevicePropertyKey.RTMPStreamSettings), as AddDeviceCoroutine builds
 * it: it holds them as the device's settings carry them (RtmpSettings, the "rtmpStreaming" section
 * DeviceApi.getDeviceSettings reads), and gives them back as the same JSON object.
 */
class RtmpSettingsProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    /** A JSON object is read as the settings' section; anything else, or a field of the wrong shape, gives none. */
    override fun load(attrs: JsonElement): Any? = try {
        (attrs as? JsonObject)?.let { RtmpSettings.fromJson(it) }
    } catch (e: IllegalArgumentException) {
        null
    }

    /** Writes the settings under the key as the JSON object they were read from (absent fields left out). */
    override fun createFetcher(): ConfigBlock = ConfigBlock { attrObj ->
        val attrMap = attrObj as AttributeMap
        val settings = cachedValue as RtmpSettings?
        if (settings != null) {
            attrMap.put(buildJsonObject {
                settings.version?.let { put("version", it) }
                settings.rtmpUrl?.let { put("rtmpUrl", it) }
                settings.streamKey?.let { put("streamKey", it) }
                settings.startEpochTimeMs?.let { put("startEpochTimeMs", it) }
                settings.stopEpochTimeMs?.let { put("stopEpochTimeMs", it) }
                settings.retryCount?.let { put("retryCount", it) }
                settings.resolution?.let { put("resolution", it) }
                settings.sensorId?.let { put("sensorId", it) }
                settings.mute?.let { put("mute", JsonPrimitive(it)) }
            }, key.name)
        }
        Unit
    }
}
