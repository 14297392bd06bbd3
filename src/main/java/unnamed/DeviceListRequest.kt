package unnamed

/**
 * A device list to rebuild the device map from: where it came from, the devices and when the list
 * was made.
 */
data class DeviceListRequest(
    @JvmField val source: DeviceListSource,
    @JvmField val devices: List<RawDeviceInfo>,
    @JvmField val createdAt: Long,
)
