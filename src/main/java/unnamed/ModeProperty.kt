package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * A device mode kept in step with the device shadow (CommandHandler), one of three by kind, as
 * AddDeviceCoroutine builds them: 0 the motion recording bitrate (an IntValue, which the shadow does not
 * carry), 1 whether motion detection uses the PIR sensor (a Boolean, the shadow's motion.pir) and 2 the
 * video mode (a String, the shadow's video section "mode"; DeviceInfo.getVideoMode reads it).
 */
class ModeProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
    @JvmField val kind: Int,
) : ThrottledCache(key, channel, maxAgeMillis, name), CommandHandler {

    override fun load(attrs: JsonElement): Any? {
        val primitive = attrs as? JsonPrimitive ?: return null
        return when (kind) {
            0 -> primitive.intOrNull?.let { IntValue(it) }
            1 -> primitive.booleanOrNull
            else -> primitive.takeIf { it.isString }?.contentOrNull
        }
    }

    override fun updateStateFromRequest(key: String, snapshot: Snapshot, context: DevicePropertyParserContext) {
        when (kind) {
            1 -> update(snapshot.desiredOrReported { it.motion?.pir })
            // CHOSEN: the video section names the mode under "mode".
            2 -> update(snapshot.desiredOrReported { ((it.video?.json as? JsonObject)?.get("mode") as? JsonPrimitive)?.contentOrNull })
            // The bitrate is not part of the shadow.
            else -> return
        }
    }

    /** Only the PIR flag is written back: the shadow's video section is kept as reported and has no bitrate. */
    override fun attachSignals(key: String, snapshot: Snapshot, context: DevicePropertyParserContext) {
        if (kind != 1) return
        val desired = snapshot.pair.desired ?: return
        val pir = cachedValue as Boolean? ?: return
        val motion = desired.motion ?: MotionSettings()
        motion.pir = pir
        desired.motion = motion
    }
}
