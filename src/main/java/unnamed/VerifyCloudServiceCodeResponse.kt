package unnamed

import kotlinx.serialization.Serializable

/**
 * The server's description of an activation code: whether it is already in use.
 */
@Serializable
data class VerifyCloudServiceCodeResponse(val inUse: Boolean? = null)
