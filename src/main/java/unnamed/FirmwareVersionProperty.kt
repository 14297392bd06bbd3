package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The version of the device's firmware library (DevicePropertyKey.FirmwareLibVersion), kept in step with
 * the device shadow (CommandHandler, its libVersion) as AddDeviceCoroutine builds it; it holds a String.
 * The device reports it, so nothing is written back.
 */
class FirmwareVersionProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name), CommandHandler {

    /** A JSON string is the version; anything else gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

    override fun updateStateFromRequest(key: String, snapshot: Snapshot, context: DevicePropertyParserContext) {
        update(snapshot.desiredOrReported { it.libVersion })
    }

    /** A reported value: the desired document takes nothing from it (as MotionPropertyBinding's git SHA). */
    override fun attachSignals(key: String, snapshot: Snapshot, context: DevicePropertyParserContext) = Unit
}
