package unnamed

import kotlinx.serialization.Serializable

/**
 * The A4x night-vision setting (DevicePropertyKey.A4xNightVision, TypedPropertyAdapter kind 0): whether night
 * vision is on, its mode and its sensitivity, as the A4x device config (DeviceProfile) carries them. The three
 * fields are compared and copied one by one (TypedPropertyDataGetter 5..10, TypedPropertyDataSetter 27..29);
 * SwitchCallback kind 0 writes it as JSON.
 * CHOSEN: the code does not show which config fields hold it; it is taken from the A4x config's needNightVision
 * (DeviceProfile.total, 1 on / 0 off), nightVisionMode (startTime) and nightVisionSensitivity (status).
 */
@Serializable
class TypedPropertyData @JvmOverloads constructor(
    @JvmField var mode: ToggleMode? = null,
    @JvmField var style: ToggleStyle? = null,
    @JvmField var enabled: Boolean? = null,
) {
    override fun equals(other: Any?): Boolean =
        other is TypedPropertyData && other.mode == mode && other.style == style && other.enabled == enabled

    override fun hashCode(): Int = ((mode?.hashCode() ?: 0) * 31 + (style?.hashCode() ?: 0)) * 31 + (enabled?.hashCode() ?: 0)

    override fun toString(): String = "TypedPropertyData(mode=$mode, style=$style, enabled=$enabled)"

    companion object {
        /** Writes the setting into the A4x config; an absent setting or field leaves that config field null. */
        @JvmStatic
        fun applyConfig(profile: DeviceProfile, data: TypedPropertyData?) {
            profile.total = data?.enabled?.let { if (it) 1 else 0 }
            profile.startTime = data?.mode?.code
            profile.status = data?.style?.code
        }

        /** The setting the A4x config holds (fields it does not carry stay null). */
        @JvmStatic
        fun toConfig(profile: DeviceProfile): TypedPropertyData =
            TypedPropertyData(
                ToggleMode.of(profile.startTime),
                ToggleStyle.of(profile.status),
                profile.total?.let { it == 1 },
            )
    }
}

/** The A4x night-vision mode by its config code. CHOSEN: 0 infrared, 1 white light (the code shows no values). */
@Serializable
enum class ToggleMode(@JvmField val code: Int) {
    Infrared(0),
    WhiteLight(1);

    companion object {
        @JvmStatic
        fun of(code: Int?): ToggleMode? = entries.firstOrNull { it.code == code }
    }
}

/**
 * The A4x night-vision sensitivity by its config code. CHOSEN: 1 high, 2 middle, 3 low, the level numbers
 * ConfigValueAdapter gives the level names.
 */
@Serializable
enum class ToggleStyle(@JvmField val code: Int) {
    High(1),
    Middle(2),
    Low(3);

    companion object {
        @JvmStatic
        fun of(code: Int?): ToggleStyle? = entries.firstOrNull { it.code == code }
    }
}
