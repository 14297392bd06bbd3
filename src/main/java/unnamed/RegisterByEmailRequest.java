/*
 * Serializable email registration request holding an email, a code and a password hash; equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RegisterByEmailRequest {
    public static final RegisterByEmailRequestCompanion Companion = new RegisterByEmailRequestCompanion();
    public final String email;
    public final String code;
    public final String pwdHash;

    public RegisterByEmailRequest(String email, String code, String pwdHash) {
        this.email = email;
        this.code = code;
        this.pwdHash = pwdHash;
    }

    // Used by the generated serializer; seen is the bitmask of decoded fields
    public RegisterByEmailRequest(String email, int seen, String code, String pwdHash) {
        // 7 sets bits 0 to 2, so all three fields must have been decoded; seen = 3 (pwdHash
        // missing) throws. This constructor takes email before the mask.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RegisterByEmailRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.code = code;
        this.pwdHash = pwdHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterByEmailRequest)) {
            return false;
        }
        RegisterByEmailRequest other = (RegisterByEmailRequest) obj;
        // Null-safe comparison of each field; any mismatch returns false.
        if (!Intrinsics.areEqual(this.email, other.email) || !Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.pwdHash, other.pwdHash);
    }

    public int hashCode() {
        // email and code are hashed with no null check, so both must be non-null; a null pwdHash
        // contributes 0.
        int result = ((this.email.hashCode() * 31) + this.code.hashCode()) * 31;
        String str = this.pwdHash;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "RegisterByEmailRequest(email=" + this.email + ", code=" + this.code + ", pwdHash=" + this.pwdHash + ")";
    }
}
