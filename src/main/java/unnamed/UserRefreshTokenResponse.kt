package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply to a token refresh (UserApiClient.refreshToken): the new token and refresh token, which
 * AuthManager stores as the refreshed credential (SignResult's token and refreshToken).
 */
@Serializable
data class UserRefreshTokenResponse(val token: String, val refreshToken: String)
