package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * One modifiable attribute of an A4x device, as device/getDeviceAttributes answers it in its data's
 * "modifiableAttributes" and device/modifyDeviceAttributes takes it: its name and value. The item's
 * keys ("name", "value", "options", "supportEnableAll") are CHOSEN: no class of the code holds the reply.
 * The attributes the code reads have their own class: the video resolution (VideoResolutionValue) and
 * the timed dormancy switch (SwitchValue).
 */
open class A4xAttribute(@JvmField val name: String, @JvmField val value: JsonElement?) {
    /** The attribute as device/modifyDeviceAttributes sends it. */
    open fun toJson(): JsonObject = buildJsonObject {
        put("name", name)
        put("value", value ?: JsonNull)
    }

    override fun toString(): String = toJson().toString()

    companion object {
        /** Reads one item of "modifiableAttributes"; an item without a name is skipped (null). */
        @JvmStatic
        fun parse(item: JsonElement): A4xAttribute? {
            val json = item as? JsonObject ?: return null
            val name = (json["name"] as? JsonPrimitive)?.contentOrNull ?: return null
            val value = json["value"]
            return when (name) {
                VideoResolutionValue.NAME -> VideoResolutionValue(
                    (value as? JsonPrimitive)?.contentOrNull,
                    (json["options"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull },
                )
                SwitchValue.NAME -> SwitchValue(
                    (value as? JsonPrimitive)?.booleanOrNull,
                    (json["supportEnableAll"] as? JsonPrimitive)?.booleanOrNull,
                )
                else -> A4xAttribute(name, value)
            }
        }
    }
}

/** The device's video resolution ("videoResolution"): the mode set and the modes it supports. */
class VideoResolutionValue(
    @JvmField val videoResolution: String?,
    @JvmField val supportedModes: List<String>? = null,
) : A4xAttribute(NAME, videoResolution?.let { JsonPrimitive(it) }) {
    companion object {
        const val NAME = "videoResolution"
    }
}

/**
 * The device's timed dormancy switch ("timedDormancySwitch"): whether every dormancy timer is on
 * ([enabled]), and whether the device can switch them all at once ([supportEnableAll]).
 */
class SwitchValue(
    @JvmField val enabled: Boolean?,
    @JvmField val supportEnableAll: Boolean? = null,
) : A4xAttribute(NAME, enabled?.let { JsonPrimitive(it) }) {
    companion object {
        const val NAME = "timedDormancySwitch"
    }
}
