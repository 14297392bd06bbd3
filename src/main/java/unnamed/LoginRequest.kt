package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of a password login (users/login): the account's email and password, its region and
 * the push/device token sent with the login.
 */
@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
    val region: String,
    val token: String,
)
