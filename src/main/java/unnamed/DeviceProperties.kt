package unnamed

/** A device's properties by key, as DeviceApi.getDeviceProperties reads them (entries that fail to decode are left out). */
data class DeviceProperties(val properties: Map<String, DeviceProperty>)
