package unnamed

/** The device whose cloud service state is asked for: its serial number and its owner. */
data class DeviceCloudQuery(val serialNumber: String, val owner: String)
