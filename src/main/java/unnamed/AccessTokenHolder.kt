package unnamed

import com.facebook.AccessToken
import java.util.Date

/** The current Facebook access token, as the token manager (ServiceHub.currentInstance) holds it. */
object AccessTokenHolder {
    @JvmStatic
    fun currentToken(): AccessToken? = ServiceHub.currentInstance?.tertiary as AccessToken?

    /** True when there is a current token that has not expired (a token without an expiry counts as active). */
    @JvmStatic
    fun hasActiveToken(): Boolean {
        val token = currentToken() ?: return false
        return token.expires == null || token.expires.after(Date())
    }
}
