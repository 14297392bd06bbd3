package unnamed

/**
 * The two sides of a device map rebuild: the devices known before it, and the device list
 * response, each by device id.
 */
data class DeviceMaps(
    val existingMap: Map<String, DeviceInfo>,
    val responseMap: Map<String, RawDeviceInfo>,
)
