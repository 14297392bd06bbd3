package unnamed

/**
 * A device's settings as DeviceApi.getDeviceSettings reads them, one section a field; a section the
 * server leaves out is null. (DeviceSettings is another class: the Agora connection.)
 */
data class DeviceSettingsSections(
    val motion: MotionSettings?,
    val push: DevicePushFilterList?,
    val light: DeviceLightSettings?,
    val desiredSettings: DesiredSettings?,
    val rtmpStreaming: RtmpSettings?,
    /** The baby-cry setting (InternalDeviceBabyCrySetting). */
    val babyCry: OptionalSettings?,
    val story: DeviceStorySettings?,
)
