package unnamed

/** A device id present before and after a rebuild: the known device and its new response record. */
data class DeviceTriple(val deviceId: String, val existing: DeviceInfo?, val response: RawDeviceInfo?)
