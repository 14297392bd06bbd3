package unnamed

import kotlinx.serialization.Serializable

/**
 * The video mirror-mode setting (DevicePropertyKey.VideoMirrorMode, ConfigValueAdapter kind 2): the
 * switch the shadow and the profile carry (enabled) and a second flag that is compared and copied
 * with it (ValueGetter 28/29, Setter 23). Only enabled is ever set from the device; the code does not
 * say what the second flag stands for.
 */
@Serializable
class BoolValueData @JvmOverloads constructor(
    @JvmField var enabled: Boolean? = null,
    @JvmField var secondFlag: Boolean? = null,
) {
    override fun equals(other: Any?): Boolean =
        other is BoolValueData && other.enabled == enabled && other.secondFlag == secondFlag

    override fun hashCode(): Int = (enabled?.hashCode() ?: 0) * 31 + (secondFlag?.hashCode() ?: 0)

    override fun toString(): String = "BoolValueData(enabled=$enabled, secondFlag=$secondFlag)"
}
