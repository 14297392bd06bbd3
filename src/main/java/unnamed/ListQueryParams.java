/*
 * Holds an int count together with three optional Integer ids and an optional list, and renders
 * itself as JSON through its companion's serializer. The six-argument constructor takes a presence
 * bitmask and turns every absent value into null, failing only when count is absent. The
 * three-argument constructor fills primaryId, count and items directly.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;

@Serializable
public final class ListQueryParams {
    public static final ListQueryParamsCompanion Companion = new ListQueryParamsCompanion();
    public static final Lazy[] childSerializers;
    public final Integer extraId;
    public final int count;
    public final Integer primaryId;
    public final Integer secondaryId;
    public final List items;

    static {
        // Only index 4, items, has an element serializer, created lazily from
        // SerializerSupplier(13); PUBLICATION mode may run the supplier on several threads but
        // publishes a single result.
        Lazy[] lazyvalueArr = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(13))};
        childSerializers = lazyvalueArr;
    }

    public ListQueryParams(int seen, Integer primaryId, Integer secondaryId, int count, Integer extraId, List items) {
        // count is the only required element
        if (4 != (seen & 4)) {
            DescriptorUtils.throwMissingFields(seen, 4, NVProtocolCmdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: seen 5 sets bits 1 and 4, so primaryId and count are kept, while secondaryId,
        // extraId and items become null whatever values were passed.
        if ((seen & 1) == 0) {
            this.primaryId = null;
        } else {
            this.primaryId = primaryId;
        }
        if ((seen & 2) == 0) {
            this.secondaryId = null;
        } else {
            this.secondaryId = secondaryId;
        }
        this.count = count;
        if ((seen & 8) == 0) {
            this.extraId = null;
        } else {
            this.extraId = extraId;
        }
        if ((seen & 16) == 0) {
            this.items = null;
            return;
        }
        this.items = items;
    }

    /**
     * secondaryId and extraId are always null when built this way.
     */
    public ListQueryParams(Integer primaryId, int count, List items) {
        this.primaryId = primaryId;
        this.secondaryId = null;
        this.count = count;
        this.extraId = null;
        this.items = items;
    }

    /** Its serializer, as Kotlin callers name it (ListQueryParams.serializer()). */
    public static KSerializer<ListQueryParams> serializer() {
        return (KSerializer<ListQueryParams>) Companion.serializer();
    }

    public final String toJsonString() {
        Json companion = Json.Default;
        companion.getClass();
        // Encodes this object with the Json.Default configuration and the companion's serializer.
        return companion.encodeToString((KSerializer) ListQueryParams.Companion.serializer(), this);
    }
}
