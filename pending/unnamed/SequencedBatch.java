package unnamed;

import java.util.List;

@SerializedBy
public final class SequencedBatch {
    public static final SequencedBatchCompanion Companion = new SequencedBatchCompanion();
    public static final LazyValue[] CHILD_SERIALIZERS = {null, null, LazyFactory.create(LazyMode.PUBLICATION, new LazySerializerFactory(27))};
    public final long timestamp;
    public final int count;
    public final List entries;

    public SequencedBatch(int seen1, long timestamp, int count, List entries) {
        if (3 != (seen1 & 3)) {
            DescriptorUtils.throwMissingFields(seen1, 3, SequencedBatchSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.count = count;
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
        if (!Objects2.areEqual(this.entries, obj.entries)) {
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
        return JsonDefault.JSON.encodeToString((KSerializer) SequencedBatch.Companion.serializer(), this);
    }
}
