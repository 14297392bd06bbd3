package unnamed

import kotlinx.serialization.Serializable

/**
 * A device's time zone setting as GET v1/device/{sn}/timezone answers it; a field the server leaves
 * out is null, and the no-argument form stands for "nothing known".
 */
@Serializable
data class GetDeviceTimeZoneResponse(
    val enabled: Boolean? = null,
    val offset: Int? = null,
    val zone: String? = null,
)
