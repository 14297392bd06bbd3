package unnamed

/**
 * A device list as the app hands it to the device manager at start (ApiCaller.initializeFromData),
 * and as a rebuild passes it to the device list loader: the devices and the time the list was
 * made. Either may be missing in start-up data, which the manager then ignores.
 */
class InitializeData(
    @JvmField val nativeDeviceList: List<RawDeviceInfo>?,
    @JvmField val nativeDeviceListCreatedAt: Long?,
)
