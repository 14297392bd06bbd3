package unnamed

/**
 * The device's time-zone entry (DevicePropertyKey.Timezone), as AddDeviceCoroutine builds it: it holds the
 * zone id (a String, as EventRepositoryCalls reads it), seeded from the list record unless the device sets
 * its zone itself, and a written zone goes to the cloud as the time-zone update the code sends
 * (DeviceApi.updateDeviceTimeZone: POST v1/device/{sn}/timezone, UpdateDeviceTimeZoneRequest {zone}).
 */
class TimezoneProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : WritableTextProperty(key, channel, maxAgeMillis, name) {

    /** Sends the new zone (only the zone: enabled and offset stay as they are) for the device of this entry. */
    override suspend fun persist(update: Any?, tag: String?, now: Long) {
        val zone = update as String?
        if (zone.isNullOrEmpty()) return
        val device = request.contextFactory(request.contextId)
            ?: throw ApiResultCode.DeviceNotExists.generateException("[${request.contextId}] device not found")
        AppServices.accountManager.deviceApi.updateDeviceTimeZone(device.serialNumber, device.region ?: "", UpdateDeviceTimeZoneRequest(zone = zone))
    }
}
