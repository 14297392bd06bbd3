package unnamed

/** The device list as last loaded, kept in the settings store under "dev-list". */
data class DeviceListSnapshot(val devices: List<RawDeviceInfo>)
