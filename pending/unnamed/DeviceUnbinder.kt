package unnamed

/**
 * Unbinds a device from the account for ApiCaller.unbindDevice. The code holds no unbind endpoint,
 * so the unbind runs through the service its owner installs ([service]); without one the unbind
 * fails with IllegalStateException (and ApiCaller keeps the device, as it does for any failure).
 */
object DeviceUnbinder {
    /** The unbind call (device, device id); set by whoever owns the unbind endpoint. */
    @JvmStatic
    @Volatile
    var service: (suspend (DeviceInfo, String) -> Unit)? = null

    @JvmStatic
    suspend fun unbind(device: DeviceInfo, deviceId: String) {
        val call = service ?: throw IllegalStateException("No unbind service installed; $deviceId stays bound.")
        call(device, deviceId)
    }
}
