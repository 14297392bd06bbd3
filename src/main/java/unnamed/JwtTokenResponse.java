package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.MissingFieldException;

/**
 * A JWT the server issues for a device's media, with the time it expires.
 * Serialized as "com.netviewtech.sdk.http.api.users.JwtTokenResponse" by JwtTokenResponseSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class JwtTokenResponse {
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(JwtTokenResponseSerializer.INSTANCE);
    public final long expireAt;
    public final String jwtToken;

    public JwtTokenResponse(long expireAt, String jwtToken) {
        this.expireAt = expireAt;
        this.jwtToken = jwtToken;
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public JwtTokenResponse(int seen, String jwtToken, long expireAt) {
        if ((seen & 0x3) != 0x3) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("expireAt");
            if ((seen & 0x2) == 0) missing.add("jwtToken");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.users.JwtTokenResponse");
        }
        this.expireAt = expireAt;
        this.jwtToken = jwtToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JwtTokenResponse)) {
            return false;
        }
        JwtTokenResponse other = (JwtTokenResponse) o;
        return this.expireAt == other.expireAt
                && Objects.equals(this.jwtToken, other.jwtToken);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.expireAt);
        result = result * 31 + Objects.hashCode(this.jwtToken);
        return result;
    }

    @Override
    public String toString() {
        return "JwtTokenResponse(expireAt=" + this.expireAt + ", jwtToken=" + this.jwtToken + ")";
    }
}
