package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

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
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    init {
        // CHOSEN: any backoff above 0 makes ThrottledCache.publish persist the written value.
        backoffDelay = NameProperty.PERSIST_BACKOFF_MS
    }

    /** A JSON string is the zone id; anything else gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

    /** An empty zone is no zone: the entry keeps the one it holds (and nothing is sent). */
    override fun canOverwrite(incoming: Any?, existing: Any?): Boolean =
        existing != null && (incoming as String?).isNullOrEmpty()

    /** Takes the zone of the device's list record (when it is made, and from each newer record); null leaves the value. */
    fun setInitialValue(value: String?) {
        update(value)
    }

    /** Sends the new zone (only the zone: enabled and offset stay as they are) for the device of this entry. */
    override suspend fun persist(update: Any?, tag: String?, now: Long) {
        val zone = update as String?
        if (zone.isNullOrEmpty()) return
        val device = request.contextFactory(request.contextId)
            ?: throw ApiResultCode.DeviceNotExists.generateException("[${request.contextId}] device not found")
        AppServices.accountManager.deviceApi.updateDeviceTimeZone(device.serialNumber, device.region ?: "", UpdateDeviceTimeZoneRequest(zone = zone))
    }
}
