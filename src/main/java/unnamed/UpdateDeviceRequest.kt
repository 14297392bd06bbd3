package unnamed

import kotlinx.serialization.Serializable

/** The change PUT v1/device/{id} makes to a device: its new name (a null name is left unchanged). */
@Serializable
data class UpdateDeviceRequest(val name: String? = null)
