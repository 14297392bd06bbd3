/*
 * Serializable payload of an optional title and an optional list; equality and hashing use both
 * properties, and toString renders the object as JSON through the companion's serializer.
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
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ItemListPayload {
    public static final ItemListPayloadCompanion Companion = new ItemListPayloadCompanion();
    // Per-property serializers; only the list property needs one (a list of DeviceInfoSerializer's
    // records, ServiceProviderFactory's kind 9)
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(DeviceInfoSerializer.INSTANCE))};
    public final String title;
    public final List items;

    /**
     * Decoding constructor: bit 0 of n says the title was seen and bit 1 says the list was seen;
     * an unseen property becomes null, so n=2 keeps the list and sets title to null.
     */
    public ItemListPayload(int n, String string, List list) {
        if ((n & 1) == 0) {
            this.title = null;
        } else {
            this.title = string;
        }
        if ((n & 2) == 0) {
            this.items = null;
            return;
        }
        this.items = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ItemListPayload)) {
            return false;
        }
        ItemListPayload other = (ItemListPayload) object;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.title;
        // The hash is 31 times the title hash plus the list hash, with 0 for a null property; e.g.
        // both null gives 0.
        int n = (string == null ? 0 : string.hashCode()) * 31;
        List list = this.items;
        return n + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Json jsonFormat = Json.Default;
        return jsonFormat.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
