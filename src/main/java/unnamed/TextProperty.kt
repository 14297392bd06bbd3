package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * A text entry of a device that only the device or its record gives (AddDeviceCoroutine's kinds: 0 the
 * display serial number, 1 the Ethernet MAC address, 2 the Wi-Fi MAC address). It holds a String; CHOSEN:
 * seeded from the device's list record (readFrom), as the record carries the serial number and both
 * MAC addresses.
 */
class TextProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
    @JvmField val kind: Int,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    /** A JSON string is the text; anything else gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

    /** Takes this entry's text from a device-list record (a null field leaves the value as it is). */
    fun readFrom(record: RawDeviceInfo) {
        update(
            when (kind) {
                0 -> record.serialNumber
                1 -> record.ethMacAddress
                else -> record.wifiMacAddress
            }
        )
    }
}
