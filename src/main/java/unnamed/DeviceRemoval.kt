package unnamed

/** A device id missing from the new device list, with the device known under it (if any). */
data class DeviceRemoval(val did: String, val device: DeviceInfo?)
