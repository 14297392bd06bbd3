package unnamed

/** A device rename sent with DeviceApi.updateDevice. */
typealias RenameRequest = UpdateDeviceRequest
