package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply to a token refresh (UserApiClient.refreshToken): the new session and how many seconds it
 * stays valid, which AuthManager stores as the refreshed credential.
 */
@Serializable
data class UserRefreshTokenResponse(val session: String, val remainingTimeSeconds: Long)
