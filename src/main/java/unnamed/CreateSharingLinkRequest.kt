package unnamed

import kotlinx.serialization.Serializable

/**
 * The request createSharingLink decodes from the Flutter side: the device's serial number and the
 * region (credentials) DispatchHolder.createSharingLink sends GET v1/sharing/code to.
 */
@Serializable
data class CreateSharingLinkRequest(val serialNumber: String, val credentials: String)
