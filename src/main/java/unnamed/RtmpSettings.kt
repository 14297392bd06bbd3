package unnamed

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
)
