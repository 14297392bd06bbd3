package unnamed

/** A device id to create a device for, with its record from the device list response (null when the response lacks it). */
data class DeviceCreation(val did: String, val record: RawDeviceInfo?)
