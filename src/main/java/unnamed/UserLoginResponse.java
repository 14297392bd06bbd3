package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The server's answer to a login (serial name com.netviewtech.sdk.http.api.users.UserLoginResponse):
 * the user, where their data lives, and the tokens for later requests. icon, nickName and
 * hasPassword may be absent; UserLoginResponseSerializer reads and writes it.
 */
public final class UserLoginResponse {
    public static final Companion Companion = new Companion();

    public final int userId;
    public final String username;
    public final String localEndpoint;
    public final String region;
    public final String iconBucket;
    public final String icon;
    public final String nickName;
    public final String token;
    public final String refreshToken;
    public final Boolean hasPassword;

    public UserLoginResponse(int userId, String username, String localEndpoint, String region, String iconBucket,
                             String icon, String nickName, String token, String refreshToken, Boolean hasPassword) {
        this.userId = userId;
        this.username = username;
        this.localEndpoint = localEndpoint;
        this.region = region;
        this.iconBucket = iconBucket;
        this.icon = icon;
        this.nickName = nickName;
        this.token = token;
        this.refreshToken = refreshToken;
        this.hasPassword = hasPassword;
    }

    /** Used by the serializer: bit i of seen marks element i as read; all but 5, 6 and 9 must be there. */
    public UserLoginResponse(int seen, int userId, String username, String localEndpoint, String region,
                             String iconBucket, String icon, String nickName, String token, String refreshToken,
                             Boolean hasPassword) {
        this(userId, username, localEndpoint, region, iconBucket, (seen & 32) == 0 ? null : icon,
                (seen & 64) == 0 ? null : nickName, token, refreshToken, (seen & 512) == 0 ? null : hasPassword);
        if ((seen & 415) != 415) {
            PluginExceptionsKt.throwMissingFieldException(seen, 415, UserLoginResponseSerializer.INSTANCE.getDescriptor());
        }
    }

    /** Where kotlinx.serialization (and ktor's body()) finds the serializer. */
    public static final class Companion {
        public KSerializer serializer() {
            return UserLoginResponseSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserLoginResponse)) return false;
        UserLoginResponse o = (UserLoginResponse) other;
        return userId == o.userId && Objects.equals(username, o.username)
                && Objects.equals(localEndpoint, o.localEndpoint) && Objects.equals(region, o.region)
                && Objects.equals(iconBucket, o.iconBucket) && Objects.equals(icon, o.icon)
                && Objects.equals(nickName, o.nickName) && Objects.equals(token, o.token)
                && Objects.equals(refreshToken, o.refreshToken) && Objects.equals(hasPassword, o.hasPassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, username, localEndpoint, region, iconBucket, icon, nickName, token, refreshToken,
                hasPassword);
    }

    @Override
    public String toString() {
        return "UserLoginResponse(userId=" + userId + ", username=" + username + ", localEndpoint=" + localEndpoint
                + ", region=" + region + ", iconBucket=" + iconBucket + ", icon=" + icon + ", nickName=" + nickName
                + ", token=" + token + ", refreshToken=" + refreshToken + ", hasPassword=" + hasPassword + ")";
    }
}
