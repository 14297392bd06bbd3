package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/**
 * One reading of the device's sensors, by kind as AddDeviceCoroutine builds them: 0 the humidity and
 * 1 the temperature. It holds the reading as a Double, as the device's sensor data carries it
 * (DeviceSensorsData: temperature, humidity).
 */
class SensorProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
    @JvmField val kind: Int,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    /** A JSON number is the reading; anything else gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull
}
