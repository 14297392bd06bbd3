package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * The account a Facebook login was merged into: its user, endpoint, region, icon, nickname and the new tokens.
 * Serialized as "com.netviewtech.sdk.http.api.users.MergeFacebookAccountResponse" by MergeFacebookAccountResponseSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class MergeFacebookAccountResponse {
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return MergeFacebookAccountResponseSerializer.INSTANCE;
    }

    /** Where kotlinx.serialization (and ktor's body()) finds the serializer. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return MergeFacebookAccountResponseSerializer.INSTANCE;
        }
    }

    public final long userId;
    public final String username;
    public final String localEndpoint;
    public final String region;
    public final String iconBucket;
    public final String icon;
    public final String nickName;
    public final String token;
    public final String refreshToken;

    public MergeFacebookAccountResponse(long userId, String username, String localEndpoint, String region, String iconBucket, String icon, String nickName, String token, String refreshToken) {
        this.userId = userId;
        this.username = username;
        this.localEndpoint = localEndpoint;
        this.region = region;
        this.iconBucket = iconBucket;
        this.icon = icon;
        this.nickName = nickName;
        this.token = token;
        this.refreshToken = refreshToken;
    }

    /** Required fields only; the others take their defaults. */
    public MergeFacebookAccountResponse(long userId, String username, String localEndpoint, String region, String token, String refreshToken) {
        this(userId, username, localEndpoint, region, null, null, null, token, refreshToken);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public MergeFacebookAccountResponse(int seen, long userId, String username, String localEndpoint, String region, String iconBucket, String icon, String nickName, String token, String refreshToken) {
        if ((seen & 0x18f) != 0x18f) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("userId");
            if ((seen & 0x2) == 0) missing.add("username");
            if ((seen & 0x4) == 0) missing.add("localEndpoint");
            if ((seen & 0x8) == 0) missing.add("region");
            if ((seen & 0x80) == 0) missing.add("token");
            if ((seen & 0x100) == 0) missing.add("refreshToken");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.users.MergeFacebookAccountResponse");
        }
        this.userId = userId;
        this.username = username;
        this.localEndpoint = localEndpoint;
        this.region = region;
        this.iconBucket = (seen & 0x10) != 0 ? iconBucket : null;
        this.icon = (seen & 0x20) != 0 ? icon : null;
        this.nickName = (seen & 0x40) != 0 ? nickName : null;
        this.token = token;
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MergeFacebookAccountResponse)) {
            return false;
        }
        MergeFacebookAccountResponse other = (MergeFacebookAccountResponse) o;
        return this.userId == other.userId
                && Objects.equals(this.username, other.username)
                && Objects.equals(this.localEndpoint, other.localEndpoint)
                && Objects.equals(this.region, other.region)
                && Objects.equals(this.iconBucket, other.iconBucket)
                && Objects.equals(this.icon, other.icon)
                && Objects.equals(this.nickName, other.nickName)
                && Objects.equals(this.token, other.token)
                && Objects.equals(this.refreshToken, other.refreshToken);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.userId);
        result = result * 31 + Objects.hashCode(this.username);
        result = result * 31 + Objects.hashCode(this.localEndpoint);
        result = result * 31 + Objects.hashCode(this.region);
        result = result * 31 + Objects.hashCode(this.iconBucket);
        result = result * 31 + Objects.hashCode(this.icon);
        result = result * 31 + Objects.hashCode(this.nickName);
        result = result * 31 + Objects.hashCode(this.token);
        result = result * 31 + Objects.hashCode(this.refreshToken);
        return result;
    }

    @Override
    public String toString() {
        return "MergeFacebookAccountResponse(userId=" + this.userId + ", username=" + this.username + ", localEndpoint=" + this.localEndpoint + ", region=" + this.region + ", iconBucket=" + this.iconBucket + ", icon=" + this.icon + ", nickName=" + this.nickName + ", token=" + this.token + ", refreshToken=" + this.refreshToken + ")";
    }
}
