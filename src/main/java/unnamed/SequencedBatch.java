/*
 * Serializable batch of a timestamp, a count and a list of entries. The constructor takes a seen
 * bitmask: timestamp and count must both be present, while entries falls back to an empty list.
 * equals, hashCode and toString cover all three fields, and toString renders JSON.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class SequencedBatch {
    public static final SequencedBatchCompanion Companion = new SequencedBatchCompanion();
    /**
     * Only slot 2, entries, needs a serializer; PUBLICATION lets racing threads each build one,
     * but only a single result is published.
     */
    public static final Lazy[] CHILD_SERIALIZERS = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(8))};
    public final long timestamp;
    public final int count;
    public final List entries;

    public SequencedBatch(int seen1, long timestamp, int count, List entries) {
        // Example: seen1 5 gives 5&3 = 1, so count is missing and throwMissingFields reports it.
        if (3 != (seen1 & 3)) {
            DescriptorUtils.throwMissingFields(seen1, 3, SequencedBatchSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.count = count;
        // A clear bit 4 means entries was absent, so EmptyItemList.INSTANCE replaces the value
        // passed in.
        if ((seen1 & 4) == 0) {
            this.entries = EmptyItemList.INSTANCE;
        } else {
            this.entries = entries;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SequencedBatch)) {
            return false;
        }
        SequencedBatch obj = (SequencedBatch) other;
        if (this.timestamp != obj.timestamp) {
            return false;
        }
        if (this.count != obj.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, obj.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode() + HashCombiner.combine(this.count, Long.hashCode(this.timestamp) * 31, 31);
    }

    @Override
    public final String toString() {
        return Json.Default.encodeToString((KSerializer) SequencedBatch.Companion.serializer(), this);
    }
}
