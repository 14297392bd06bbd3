package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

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
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    init {
        // CHOSEN: any backoff above 0 makes ThrottledCache.publish persist the written value.
        backoffDelay = PERSIST_BACKOFF_MS
    }

    /** A JSON string is the name; anything else (null, a number, an object) gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

    /** An empty name is no name: the entry keeps the one it holds (and nothing is sent). */
    override fun canOverwrite(incoming: Any?, existing: Any?): Boolean =
        existing != null && (incoming as String?).isNullOrEmpty()

    /** Takes the name of the device's list record (when it is made, and from each newer record); null leaves the value. */
    fun setInitialValue(value: String?) {
        update(value)
    }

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

    companion object {
        const val PERSIST_BACKOFF_MS = 1000L
    }
}
