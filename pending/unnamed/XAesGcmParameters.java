/*
 * Immutable value pairing an output-prefix variant with a salt size in bytes. The factory b
 * rejects salt sizes outside 8 to 12. equals, hashCode and toString all use both fields.
 */
package unnamed;

import java.util.Objects;

public final class XAesGcmParameters
extends xz {
    public final OutputPrefixVariant a;
    public final int b;

    public XAesGcmParameters(OutputPrefixVariant variant, int saltSize) {
        this.a = variant;
        this.b = saltSize;
    }

    /**
     * The bounds are inclusive: 8 and 12 pass, while 7 or 13 go to Assertions.fail. The null
     * return is reached only if that call returns.
     */
    public static XAesGcmParameters b(OutputPrefixVariant variant, int saltSize) {
        if (saltSize >= 8 && saltSize <= 12) {
            return new XAesGcmParameters(variant, saltSize);
        }
        Assertions.fail("Salt size must be between 8 and 12 bytes");
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        // The variant is compared by reference and the salt size by value.
        if (object instanceof XAesGcmParameters && ((XAesGcmParameters)object).a == this.a && ((XAesGcmParameters)object).b == this.b) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean a() {
        // True for every variant except OutputPrefixVariant.A.
        boolean bl = this.a != OutputPrefixVariant.A;
        return bl;
    }

    @Override
    public final int hashCode() {
        // The class object is mixed into the hash along with both fields.
        return Objects.hash(XAesGcmParameters.class, this.a, this.b);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("X-AES-GCM Parameters (variant: ");
        stringBuilder.append(this.a);
        stringBuilder.append("salt_size_bytes: ");
        return LogUtils.appendIntString(this.b, ")", stringBuilder);
    }
}
