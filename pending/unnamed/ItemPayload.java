package unnamed;

import java.util.ArrayList;
import java.util.List;

@SerializedBy
public final class ItemPayload
{
    public static final Companion2 Companion = new Companion2();
    public static final LazyValue2[] childSerializers;

    static {
        LazyMode mode = LazyMode.PUBLICATION;
        // Only the third field, items, gets a lazily built serializer. The null entries leave
        // count and label to their default serializers.
        childSerializers = new LazyValue2[]{null, null, LazyFactory2.a(mode, new SerializerFactory(3))};
    }

    public ItemPayload(Integer count, String label, ArrayList items) {
        this.count = count;
        this.label = label;
        this.items = items;
    }

    /**
     * Bit 1 marks count, bit 2 label and bit 4 items. Items is required; absent count or label
     * become null. For example, seenFields 4 sets items only.
     */
    public ItemPayload(int seenFields, Integer count, String label, List items) {
        if (4 != (seenFields & 4)) {
            DescriptorUtils.throwMissingFields(seenFields, 4, ItemPayloadSerializer.INSTANCE.d());
            // Marks the branch as ending here; reaching it would raise a NullPointerException.
            throw null;
        } else {
            if ((seenFields & 1) == 0) {
                this.count = null;
            } else {
                this.count = count;
            }

            if ((seenFields & 2) == 0) {
                this.label = null;
            } else {
                this.label = label;
            }

            this.items = items;
        }
    }

    public final String toString() {
        JsonFormat format = JsonDefault.b;
        format.getClass();
        return format.d((n56) Companion.serializer(), this);
    }

    public final List items;
    public final String label;
    public final Integer count;
}
