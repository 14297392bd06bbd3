package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The device's express instruction entry (DevicePropertyKey.ExpressInstruction), as AddDeviceCoroutine
 * builds it: it holds the instruction as the server gives it (a DeviceExpressInstruction, the JSON object
 * GET v1/device/{sn}/expressinstruction answers, which DeviceExpressInstructionDataSource loads).
 */
class ExpressInstructionProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name) {

    /** A JSON object is the instruction, kept whole; anything else gives none. */
    override fun load(attrs: JsonElement): Any? =
        (attrs as? JsonObject)?.let { DeviceExpressInstruction(it) }
}
