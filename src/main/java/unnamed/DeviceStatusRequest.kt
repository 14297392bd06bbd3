package unnamed

/**
 * The device (serial number and owner) whose cloud service state getDeviceCloudServiceStatus asks for.
 */
typealias DeviceStatusRequest = DeviceCloudQuery
