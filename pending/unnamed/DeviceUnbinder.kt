package unnamed

/**
 * Unbinds a device from the account for ApiCaller.unbindDevice. The code holds no unbind endpoint, so the
 * unbind fails with IllegalStateException (and ApiCaller keeps the device, as it does for any failure).
 */
object DeviceUnbinder {
    @JvmStatic
    fun unbind(device: DeviceInfo, deviceId: String) {
        throw IllegalStateException("No unbind endpoint; $deviceId (${device.id}) stays bound.")
    }
}
