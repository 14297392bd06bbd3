package unnamed

import kotlinx.serialization.Serializable

/** The reply to a single-sign-on code request (UserApiClient.getSsoCode): the code AuthManager appends to the SSO URL. */
@Serializable
data class GetSSOCodeResponse(val code: String)
