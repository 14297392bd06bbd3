/*
 * Holds an integer count and a list of items, and is built from decoded fields together with a
 * mask of the fields that were present. Equality and hashing use both fields, and toString renders
 * the object as JSON through the companion's serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class IdList {
    public static final IdListCompanion Companion = new IdListCompanion();
    /**
     * Index 0 needs no serializer. Index 1 is a list serializer created lazily in PUBLICATION
     * mode, so concurrent first calls may each build one and the first one stored is the one used.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JsonObjectListSerializerFactory())};
    public final int count;
    public final List items;

    public IdList(int seenMask, int count, List items) {
        // Both bits must be set, so the mask has to contain 3. Example: mask 1 gives 1 & 3 = 1,
        // which fails the check and reports the missing field using
        // BirdDataSummaryResponseSerializer's descriptor.
        if (3 != (seenMask & 3)) {
            DescriptorUtils.throwMissingFields(seenMask, 3, BirdDataSummaryResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdList)) {
            return false;
        }
        IdList idList = (IdList) obj;
        if (this.count != idList.count || !Intrinsics.areEqual(this.items, idList.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the count's hash plus the list's hash, matching the
        // fields compared in equals.
        return (Integer.hashCode(this.count) * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        Json jsonFormat = Json.Default;
        jsonFormat.getClass();
        return jsonFormat.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
