/*
 * Carries a nullable name, code and level, with value equality and a JSON rendering. One
 * constructor takes the three values as given. The other takes a presence mask, where 0x1, 0x2 and
 * 0x4 pick name, code and level. equals and hashCode cover all three fields and count two nulls as
 * equal. toString encodes the object with Json.Default through the companion's serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class ChannelInfo {
    public static final ChannelInfoCompanion Companion = new ChannelInfoCompanion();
    public final String name;
    public final Integer code;
    public final Integer level;

    public ChannelInfo(final String name, final Integer code, final Integer level) {
        this.name = name;
        this.code = code;
        this.level = level;
    }

    // Bits of n mark which values were supplied; the others stay null.
    public ChannelInfo(final int n, final String name, final Integer code, final Integer level) {
        // Example: n = 0x5 keeps name and level and leaves code null, even when a non-null code is
        // passed.
        if ((n & 0x1) == 0x0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if ((n & 0x2) == 0x0) {
            this.code = null;
        }
        else {
            this.code = code;
        }
        if ((n & 0x4) == 0x0) {
            this.level = null;
        }
        else {
            this.level = level;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        return this == obj || (obj instanceof ChannelInfo && Intrinsics.areEqual(this.name, ((ChannelInfo) obj).name) && Intrinsics.areEqual(this.code, ((ChannelInfo) obj).code) && Intrinsics.areEqual(this.level, ((ChannelInfo) obj).level));
    }

    @Override
    public int hashCode() {
        int n;
        if (this.name != null) {
            n = this.name.hashCode();
        }
        else {
            n = 0;
        }
        int hashCode;
        if (this.code != null) {
            hashCode = this.code.hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (this.level != null) {
            hashCode2 = this.level.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Null fields hash as 0, so three nulls give 0. Name "a" (hash 97), code 1 and level 2
        // give (97*31+1)*31+2 = 93250.
        return (n * 31 + hashCode) * 31 + hashCode2;
    }

    @Override
    public String toString() {
        final Json format = Json.Default;
        return format.encodeToString(Companion.serializer(), this);
    }
}
