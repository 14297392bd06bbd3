package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * A device setting kept in step with the device shadow (CommandHandler), one of five by kind, as
 * AddDeviceCoroutine builds them: 0 lens distortion correction (shadow "ldc", a Boolean), 1 the night-vision
 * mode (a NightVisionMode), 2 the siren settings (a SirenSettingsData, which the shadow does not carry),
 * 3 the start-up tone and 4 the status light (Booleans). ValueWriter names it for kinds 1 and 2.
 */
class OptionProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
    @JvmField val kind: Int,
) : ThrottledCache(key, channel, maxAgeMillis, name), CommandHandler {

    /** The value as nv_device_io writes it: a Boolean, the mode's name, or the siren settings' JSON object. */
    override fun load(attrs: JsonElement): Any? = when (kind) {
        1 -> (attrs as? JsonPrimitive)?.contentOrNull?.let { text -> NightVisionMode.entries.find { it.name == text } }
        2 -> try {
            Json.Default.decodeFromJsonElement(SirenSettingsSerializer.INSTANCE, attrs.jsonObject) as SirenSettingsData
        } catch (e: Exception) {
            null
        }
        else -> (attrs as? JsonPrimitive)?.booleanOrNull
    }

    /** The night-vision mode is written by its name and the siren settings as their JSON object (ValueWriter 9 and 17). */
    override fun createFetcher(): ConfigBlock = when (kind) {
        1 -> ValueWriter(this, 9)
        2 -> ValueWriter(this, 17)
        else -> super.createFetcher()
    }

    override fun updateStateFromRequest(key: String, snapshot: Snapshot, context: DevicePropertyParserContext) {
        when (kind) {
            0 -> update(snapshot.desiredOrReported { it.ldc })
            1 -> update(snapshot.desiredOrReported { it.nightVisionMode }?.let { nightVisionMode(it.toInt()) })
            3 -> update(snapshot.desiredOrReported { it.startUpTone })
            4 -> update(snapshot.desiredOrReported { it.statusLight })
            // The siren settings are not part of the shadow.
            else -> return
        }
    }

    override fun attachSignals(key: String, snapshot: Snapshot, context: DevicePropertyParserContext) {
        val desired = snapshot.pair.desired ?: return
        val value = cachedValue ?: return
        when (kind) {
            0 -> desired.ldc = value as Boolean
            1 -> nightVisionNumber(value as NightVisionMode)?.let { desired.nightVisionMode = it.toUInt() }
            3 -> desired.startUpTone = value as Boolean
            4 -> desired.statusLight = value as Boolean
            else -> return
        }
    }

    private companion object {
        /** CHOSEN: the shadow numbers the modes from 0 in NightVisionMode's order after Unknown (0 Auto, 1 AlwaysNight, 2 AlwaysDay). */
        fun nightVisionMode(number: Int): NightVisionMode =
            NightVisionMode.entries.getOrNull(number + 1)?.takeIf { number >= 0 } ?: NightVisionMode.Unknown

        fun nightVisionNumber(mode: NightVisionMode): Int? =
            if (mode == NightVisionMode.Unknown) null else mode.ordinal - 1
    }
}
