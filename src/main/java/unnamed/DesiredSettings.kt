package unnamed

/**
 * The "desiredSettings" section of a device's settings, field by field as DeviceApi.getDeviceSettings
 * reads them; a field the server leaves out (or sends in another type) is null.
 */
data class DesiredSettings(
    val speakerVolume: IntValue?,
    val flip: Boolean?,
    val nightVisionEnabled: Boolean?,
    /** 0 for infrared, 1 for white light. */
    val nightVisionLightSource: Int?,
    val video: VideoSettings?,
    val sleepTimer: String?,
)
