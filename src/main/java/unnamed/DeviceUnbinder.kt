package unnamed

/**
 * Unbinds a device from the account for ApiCaller.unbindDevice: fetchDeviceAndUpdateShare
 * (DeviceShareRequests.kt, CoroutineStateMachine3 kind 0) sends the device's request (a non-A4x device: GET /v1/device/{id};
 * an A4x device: device/undoshareself when shared, device/deactivatedevice when owned).
 */
object DeviceUnbinder {
    @JvmStatic
    suspend fun unbind(device: DeviceInfo, deviceId: String) {
        fetchDeviceAndUpdateShare(device, deviceId)
    }
}
