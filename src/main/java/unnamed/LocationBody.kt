package unnamed

import kotlinx.serialization.Serializable

/** The body of SuspendCalls.updateDeviceLocation (PUT devices/{id}/location): the device's coordinates and address, as given. */
@Serializable
class LocationBody(
    var latitude: String? = null,
    var longitude: String? = null,
    var address: String? = null,
)
