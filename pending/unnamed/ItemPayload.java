/*
 * Holds a serializable payload of an optional count, an optional label and a required item list,
 * and prints itself as JSON through the default Json format and the companion serializer. The
 * first constructor sets all three fields directly. The mask constructor is the decoding path: it
 * gets a bit set of the fields that were read and sets each absent optional field to null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class ItemPayload
{
    public static final Companion2 Companion = new Companion2();
    public static final Lazy[] childSerializers;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(mode, new SerializerFactory(3))};
    }

    public ItemPayload(Integer count, String label, ArrayList items) {
        this.count = count;
        this.label = label;
        this.items = items;
    }

    public ItemPayload(int seenFields, Integer count, String label, List items) {
        // Bit 4 marks items as required, and when it is clear the missing-field error is thrown.
        // Example: mask 6 leaves count null and keeps the decoded label and items.
        if (4 != (seenFields & 4)) {
            DescriptorUtils.throwMissingFields(seenFields, 4, ItemPayloadSerializer.INSTANCE.getDescriptor());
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
        Json format = Json.Default;
        format.getClass();
        return format.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public final List items;
    public final String label;
    public final Integer count;
}
