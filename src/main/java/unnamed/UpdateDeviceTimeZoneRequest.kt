package unnamed

import kotlinx.serialization.Serializable

/**
 * A device's time zone setting as POST v1/device/{sn}/timezone takes it: whether the device follows a
 * set zone, its offset and the zone's name. A field left null is not changed.
 */
@Serializable
data class UpdateDeviceTimeZoneRequest(
    val enabled: Boolean? = null,
    val offset: Int? = null,
    val zone: String? = null,
)
