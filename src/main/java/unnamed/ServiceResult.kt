package unnamed

import kotlinx.serialization.Serializable

/**
 * The outcome of checking an activation code: a CodeStatus value and, when the server described the
 * code, its description.
 */
@Serializable
data class ServiceResult(val status: Int, val data: VerifyCloudServiceCodeResponse? = null)
