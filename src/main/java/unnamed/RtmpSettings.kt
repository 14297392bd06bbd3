package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The "rtmpStreaming" section of a device's settings, field by field as DeviceApi.getDeviceSettings
 * reads them; a field the server leaves out (or sends in another type) is null.
 */
data class RtmpSettings(
    val version: Int?,
    val rtmpUrl: String?,
    val streamKey: String?,
    val startEpochTimeMs: Long?,
    val stopEpochTimeMs: Long?,
    val retryCount: Int?,
    val resolution: String?,
    val sensorId: Int?,
    val mute: Boolean?,
) {
    companion object {
        /** The section as DeviceApi.getDeviceSettings (and the device's RTMP settings entry) reads it. */
        @JvmStatic
        fun fromJson(it: JsonObject): RtmpSettings =
                // Each RTMP field is read on its own, so a primitive of the wrong type becomes
                // null instead of failing the decode. A value that is an object or array still
                // throws at jsonPrimitive.
                RtmpSettings(
                    version = it["version"]?.jsonPrimitive?.intOrNull,
                    rtmpUrl = it["rtmpUrl"]?.jsonPrimitive?.contentOrNull,
                    streamKey = it["streamKey"]?.jsonPrimitive?.contentOrNull,
                    startEpochTimeMs = it["startEpochTimeMs"]?.jsonPrimitive?.longOrNull,
                    stopEpochTimeMs = it["stopEpochTimeMs"]?.jsonPrimitive?.longOrNull,
                    retryCount = it["retryCount"]?.jsonPrimitive?.intOrNull,
                    resolution = it["resolution"]?.jsonPrimitive?.contentOrNull,
                    sensorId = it["sensorId"]?.jsonPrimitive?.intOrNull,
                    mute = it["mute"]?.jsonPrimitive?.booleanOrNull,
                )
    }
}
