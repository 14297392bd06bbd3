package unnamed

import kotlinx.serialization.Serializable

/**
 * Temporary STS credentials (UserApiClient.getStsCredentials, the v1/sts/client reply): the key id,
 * secret and session token, and how many seconds they stay valid (StsCredentialLoader turns it into
 * an expiry time).
 */
@Serializable
data class StsResponse(val accessKeyId: String, val secretKey: String, val sessionToken: String, val expires: Long)
