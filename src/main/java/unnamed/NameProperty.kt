package unnamed

/**
 * The device's name entry (DevicePropertyKey.Name), as AddDeviceCoroutine builds it: it holds the name
 * (a String), seeded from the device's list record (setInitialValue), and a written name goes to the
 * cloud as the device update the code sends for a rename (DeviceApi.updateDevice: PUT v1/device/{id},
 * UpdateDeviceRequest {name}; DeviceInfoProvider sends the same request).
 */
class NameProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : WritableTextProperty(key, channel, maxAgeMillis, name) {

    /** Sends the new name for the device this entry belongs to; an empty or missing name is not sent. */
    override suspend fun persist(update: Any?, tag: String?, now: Long) {
        val newName = update as String?
        if (newName.isNullOrEmpty()) return
        val device = request.contextFactory(request.contextId)
            ?: throw ApiResultCode.DeviceNotExists.generateException("[${request.contextId}] device not found")
        val record = device.record
            ?: throw ApiResultCode.DeviceNotExists.generateException("[${request.contextId}] has no device record")
        AppServices.accountManager.deviceApi.updateDevice(record.deviceID, UpdateDeviceRequest(newName), device.region ?: record.region ?: "")
        device.deviceName = newName
    }
}
