package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request that refreshes a user's token (serial name com.netviewtech.sdk.http.api.users.UserRefreshTokenRequest),
 * written and read by UserRefreshTokenRequestSerializer. refreshToken and token are required.
 */
public final class UserRefreshTokenRequest {
    /** Where kotlinx.serialization (and ktor's setBody) finds the serializer. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return UserRefreshTokenRequestSerializer.INSTANCE;
        }
    }

    public final String refreshToken;
    public final String token;

    public UserRefreshTokenRequest(String refreshToken, String token) {
        this.refreshToken = refreshToken;
        this.token = token;
    }

    /** Used by the serializer: bit 0 of seen marks refreshToken, bit 1 marks token. */
    public UserRefreshTokenRequest(int seen, String refreshToken, String token) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UserRefreshTokenRequestSerializer.INSTANCE.getDescriptor());
        }
        this.refreshToken = refreshToken;
        this.token = token;
    }

    @Override
    public String toString() {
        return "UserRefreshTokenRequest(refreshToken=" + refreshToken + ", token=" + token + ")";
    }
}
