package unnamed

import kotlinx.serialization.Serializable

/**
 * The third-party sign-in a vendor code comes from (thirdPartyLogin's "vendor", parsed by name;
 * ThirdPartyLoginRequest sends it to the server). The code names no vendor: the names are chosen
 * (Facebook as the account merge names it, Google and Apple), lower case as the other enums the
 * server reads (SendVerificationCodeChannel).
 */
@Serializable
enum class LoginVendor {
    facebook,
    google,
    apple
}
