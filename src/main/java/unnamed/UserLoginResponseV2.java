/*
 * Login result holding user identity, local endpoint, region, icon location and the token pair,
 * all in final fields, built from decoded values plus a bit mask of which fields were present.
 * Equality and hashing take every field into account, with icon and nickName allowed to be null;
 * toString lists all nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserLoginResponseV2 {
    public static final UserLoginResponseV2Companion Companion = new UserLoginResponseV2Companion();
    public final String icon;
    public final String iconBucket;
    public final String localEndpoint;
    public final String nickName;
    public final String refreshToken;
    public final String region;
    public final String token;
    public final int userId;
    public final String username;

    public UserLoginResponseV2(int seen, int userId, String username, String localEndpoint, String region, String iconBucket, String icon, String nickName, String token, String refreshToken) {
        // Every field except icon and nickName is required.
        if (415 != (seen & 415)) {
            // For example, seen 383 has bits 1 to 64 and 256 but lacks 128 (token), so it fails
            // the check and lands here.
            DescriptorUtils.throwMissingFields(seen, 415, UserLoginResponseV2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.username = username;
        this.localEndpoint = localEndpoint;
        this.region = region;
        this.iconBucket = iconBucket;
        // An absent icon or nickName becomes null whatever argument was passed in.
        if ((seen & 32) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen & 64) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        this.token = token;
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLoginResponseV2)) {
            return false;
        }
        UserLoginResponseV2 userLoginResponseV2 = (UserLoginResponseV2) obj;
        if (this.userId != userLoginResponseV2.userId) {
            return false;
        }
        boolean z = true;
        // Intrinsics.areEqual treats two nulls as equal, so a null icon or nickName on both sides
        // still matches.
        if (!Intrinsics.areEqual(this.username, userLoginResponseV2.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localEndpoint, userLoginResponseV2.localEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, userLoginResponseV2.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconBucket, userLoginResponseV2.iconBucket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, userLoginResponseV2.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, userLoginResponseV2.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, userLoginResponseV2.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, userLoginResponseV2.refreshToken)) {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31; a null icon or nickName
        // contributes 0, while refreshToken is dereferenced directly and so must be non-null.
        int b = StringFormat.hashField(StringFormat.hashField(StringFormat.hashField(StringFormat.hashField(Integer.hashCode(this.userId) * 31, 31, this.username), 31, this.localEndpoint), 31, this.region), 31, this.iconBucket);
        String str = this.icon;
        int i = 0;
        int hashCode = (b + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.nickName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.refreshToken.hashCode() + StringFormat.hashField((hashCode + i) * 31, 31, this.token);
    }

    @Override
    public final String toString() {
        // Labels and values are appended alternately, in the same field order as equals.
        StringBuilder q = StringFormat.concatInt(this.userId, "UserLoginResponseV2(userId=", ", username=", this.username, ", localEndpoint=");
        StringFormat.appendAll(q, this.localEndpoint, ", region=", this.region, ", iconBucket=");
        StringFormat.appendAll(q, this.iconBucket, ", icon=", this.icon, ", nickName=");
        StringFormat.appendAll(q, this.nickName, ", token=", this.token, ", refreshToken=");
        return StringFormat.appendAndFinish(q, this.refreshToken, ")");
    }
}
