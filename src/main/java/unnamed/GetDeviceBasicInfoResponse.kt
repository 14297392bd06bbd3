package unnamed

/** The reply of GET devices/{sn}/basicInfo (see DeviceBasicInfo). */
typealias GetDeviceBasicInfoResponse = DeviceBasicInfo
