package unnamed

/** The account's devices as DeviceApi.listDevices decodes them from the "devices" array. */
data class ListDevicesResponse(val devices: List<RawDeviceInfo>) : SuccessResult<List<RawDeviceInfo>>(devices)
