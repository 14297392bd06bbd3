package unnamed

import kotlinx.serialization.Serializable

/**
 * The ability JSON of a device record (RawDeviceInfo.ability, parsed by DeviceUtils.parseAbility): three 32-bit
 * ability masks under rt0, rt1 and rt2 (DeviceAbility.create maps them bit by bit). A mask is read as a Long so
 * that one with bit 31 set, written as an unsigned number, still parses; an absent mask counts as 0.
 */
@Serializable
class AbilityMasks(
    @JvmField val rt0: Long? = null,
    @JvmField val rt1: Long? = null,
    @JvmField val rt2: Long? = null,
)
