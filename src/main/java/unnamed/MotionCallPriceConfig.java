/*
 * Holds a serializable configuration that pairs a map value with a long version. The
 * deserialization constructor requires both fields to be present. equals, hashCode and toString
 * compare and render both fields.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlinx.serialization.Serializable;

@Serializable
public final class MotionCallPriceConfig {

    public static final SerializerCompanion1 Companion = new SerializerCompanion1();
    public static final Lazy[] childSerializers;
    public final Map value;
    public final long version;

    static {
        // Entry 0 is computed lazily in PUBLICATION mode. Entry 1 is null, so no lazy serializer
        // is kept for the other element.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLazyInit(5)), null};
    }

    public MotionCallPriceConfig(int i, long version, Map value) {
        // Both low bits must be set. For example, mask 1 gives 1 & 3 = 1, not 3, so
        // throwMissingFields reports the missing field.
        if (3 != (i & 3)) {
            DescriptorUtils.throwMissingFields(i, 3, ClientConfigurationMotionCallPriceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionCallPriceConfig)) {
            return false;
        }
        MotionCallPriceConfig other = (MotionCallPriceConfig) obj;
        // areEqual also handles null maps, and versions are compared by value.
        return Intrinsics.areEqual(this.value, other.value) && this.version == other.version;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the map hash plus Long.hashCode(version). For example, map hash 2
        // and version 5 give 62 + 5 = 67.
        return Long.hashCode(this.version) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClientConfigurationMotionCallPrice(value=" + this.value + ", version=" + this.version + ")";
    }
}
