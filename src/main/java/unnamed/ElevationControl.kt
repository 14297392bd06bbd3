package unnamed

import kotlinx.serialization.Serializable

/**
 * The elevation-control (buzzer) setting of a device, as its property JSON carries it and
 * BuzzerDeviceHandler caches it: whether it is on and for how long it sounds (ms). A null field is
 * one the device did not report; readers keep their current value for it.
 */
@Serializable
data class ElevationControl(
    @JvmField val enabled: Boolean? = null,
    @JvmField val timeoutMillis: Long? = null
)
