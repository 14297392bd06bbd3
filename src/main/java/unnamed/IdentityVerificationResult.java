/*
 * Serializable pair of an int code and a nullable target with value equals, hashCode and toString,
 * plus a second constructor that takes a bit mask of read fields and requires both bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class IdentityVerificationResult {
    public static final IdentityVerificationResultCompanion Companion = new IdentityVerificationResultCompanion();
    public final int code;
    public final String target;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityVerificationResult)) {
            return false;
        }
        IdentityVerificationResult identityVerificationResult = (IdentityVerificationResult) other;
        if (this.code != identityVerificationResult.code) {
            return false;
        }
        return Intrinsics.areEqual(this.target, identityVerificationResult.target);
    }

    @Override
    public final int hashCode() {
        // code 2 with a null target hashes to 2 * 31 + 0 = 62.
        int hash = Integer.hashCode(this.code) * 31;
        String str = this.target;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "IdentityVerificationResult(code=" + this.code + ", target=" + this.target + ")";
    }

    public IdentityVerificationResult(int code, String target) {
        this.code = code;
        this.target = target;
    }

    public IdentityVerificationResult(int mask, int code, String target) {
        // both fields are required
        if (3 != (mask & 3)) {
            // mask 1 gives 1 & 3 = 1, so the target bit is missing and the missing fields are
            // reported against IdentityVerificationResultSerializer's descriptor.
            DescriptorUtils.throwMissingFields(mask, 3, IdentityVerificationResultSerializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException and is reached only if the call above
            // returns.
            throw null;
        }
        this.code = code;
        this.target = target;
    }
}
