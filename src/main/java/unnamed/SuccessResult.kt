package unnamed

/**
 * A successful API answer carrying its decoded data. RawDeviceInfoDataSource reads the device list
 * of DeviceApi.listDevices() through it (ListDevicesResponse is one).
 */
open class SuccessResult<out T>(@JvmField val data: T)
