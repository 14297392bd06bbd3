/*
 * Holds an immutable request with uuid, needHistory and an optional region, filled by a
 * deserialization constructor that checks a mask of seen fields. equals compares all three fields.
 * hashCode combines them starting from uuid's hash with a factor of 31. toString renders them
 * through the shared builder helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BirdDataRecapDataRequest {
    public final static BirdDataRecapDataRequestCompanion Companion = new BirdDataRecapDataRequestCompanion();
    public final String uuid;
    public final int needHistory;
    public final String region;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BirdDataRecapDataRequest)) {
            return false;
        }
        BirdDataRecapDataRequest other2 = (BirdDataRecapDataRequest)other;
        if (!Intrinsics.areEqual(this.uuid, other2.uuid)) {
            return false;
        }
        if (this.needHistory != other2.needHistory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, other2.region)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uuid is hashed without a null check; region adds 0 when it is null.
        int result = this.uuid.hashCode();
        result = HashCombiner.combine(this.needHistory, result * 31, 31);
        String string2 = this.region;
        result += (string2 == null ? 0 : string2.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return StringFormat.build(LogUtils.newBuilderMixed(this.needHistory, "BirdDataRecapDataRequest(uuid=", this.uuid, ", needHistory=", ", region="), this.region, ")");
    }

    /**
     * seen is the field mask from the serializer: bit 0 is uuid, bit 1 is needHistory and bit 2 is
     * region. With seen = 5, seen & 3 is 1, so the check below fails because needHistory's bit is
     * missing.
     */
    public BirdDataRecapDataRequest(String uuid, int seen, int needHistory, String region) {
        super();
        // uuid and needHistory are required; region is optional
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BirdDataRecapDataRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException raises the exception itself, so the throw null that
            // follows is never reached.
            throw null;
        }
        this.uuid = uuid;
        this.needHistory = needHistory;
        // Without bit 2, region is set to null even if a value was passed in.
        if ((seen & 4) == 0) {
            this.region = null;
            return;
        }
        this.region = region;
    }

    /** The serializer Kotlin callers reach as BirdDataRecapDataRequest.serializer(). */
    public static kotlinx.serialization.KSerializer serializer() {
        // Delegates to the companion, so Java and Kotlin callers get the same serializer instance.
        return Companion.serializer();
    }
}
