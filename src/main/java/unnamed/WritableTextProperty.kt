package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * What the device's name and time-zone entries (NameProperty, TimezoneProperty) share: each holds a String
 * seeded from the device's list record (setInitialValue), keeps its value when an empty one is written, and
 * persists a written value through the request its subclass sends.
 */
abstract class WritableTextProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    init {
        // CHOSEN: any backoff above 0 makes ThrottledCache.publish persist the written value.
        backoffDelay = 1000L
    }

    /** A JSON string is the value; anything else (null, a number, an object) gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

    /** An empty value is none: the entry keeps the one it holds (and nothing is sent). */
    override fun canOverwrite(incoming: Any?, existing: Any?): Boolean =
        existing != null && (incoming as String?).isNullOrEmpty()

    /** Takes the value of the device's list record (when it is made, and from each newer record); null leaves it. */
    fun setInitialValue(value: String?) {
        update(value)
    }
}
