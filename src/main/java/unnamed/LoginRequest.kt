package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of a login (users/login): the account (email, user name or phone), the MD5 of its
 * password, its region, and for a login by verification code the code in token (then the
 * password is null).
 */
@Serializable
data class LoginRequest(
    val email: String,
    val password: String?,
    val region: String?,
    val token: String?,
)
