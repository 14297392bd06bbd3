/*
 * Holds a user id, an endpoint, a token, a refresh token and the token's update time as an
 * immutable value, with field-wise equality, hashing and a readable string form. It has two
 * constructors. The direct one passes the three strings to HashCombiner.checkNotNull before
 * assigning them. The other takes a bit mask of decoded fields and rejects input that lacks any of
 * the five.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignResult {

    public final int userId;
    public final String endpoint;
    public final String token;
    public final String refreshToken;
    public final long tokenUpdatedTime;

    /**
     * Parameter order differs from field order: tokenUpdatedTime comes first and userId comes
     * last.
     */
    public SignResult(long tokenUpdatedTime, String endpoint, String token, String refreshToken, int userId) {
        HashCombiner.checkNotNull(endpoint, token, refreshToken);
        this.userId = userId;
        this.endpoint = endpoint;
        this.token = token;
        this.refreshToken = refreshToken;
        this.tokenUpdatedTime = tokenUpdatedTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof SignResult) {
            SignResult that = (SignResult) other;

            // The int id is compared before any string; tokenUpdatedTime is compared last, and any
            // mismatch returns false at once.
            if (userId != that.userId) {
                return false;
            }
            if (!Intrinsics.areEqual(endpoint, that.endpoint)) {
                return false;
            }
            if (!Intrinsics.areEqual(token, that.token)) {
                return false;
            }
            if (!Intrinsics.areEqual(refreshToken, that.refreshToken)) {
                return false;
            }
            return tokenUpdatedTime == that.tokenUpdatedTime;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from userId, folds in each string with multiplier 31 through Strings.combineHash,
        // and then adds Long.hashCode of the time, using the same fields that equals compares.
        int result = userId;
        result = Strings.combineHash(result * 31, 31, endpoint);
        result = Strings.combineHash(result, 31, token);
        result = Strings.combineHash(result, 31, refreshToken);
        return result + Long.hashCode(tokenUpdatedTime);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.startBuilder(userId, "UserCredential(userId=", ", endpoint=", endpoint, ", token=");
        Strings.appendFields(builder, token, ", refreshToken=", refreshToken, ", tokenUpdatedTime=");
        return HashCombiner.finishBuilder(builder, tokenUpdatedTime, ")");
    }

    public static final SignResultCompanion Companion = new SignResultCompanion();

    // Used by the generated serializer; all five fields (mask 0x1f) are required.
    public SignResult(int seen, int userId, String endpoint, String token, String refreshToken, long tokenUpdatedTime) {
        // Only the five low bits are checked, and bits above them are ignored. For example, seen =
        // 0x0f gives 0x0f & 0x1f = 15, which is not 31, so construction fails with a missing-field
        // exception that carries the mask and the descriptor.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SignResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.endpoint = endpoint;
        this.token = token;
        this.refreshToken = refreshToken;
        this.tokenUpdatedTime = tokenUpdatedTime;
    }
}
