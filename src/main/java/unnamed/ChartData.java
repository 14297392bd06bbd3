/*
 * Chart data with a name, a list of items and an optional title, handled through a
 * kotlinx.serialization companion. The constructor takes the decoder's bit mask of present fields.
 * equals compares all three fields, hashCode mixes them, and toString encodes the object with the
 * default Json instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChartData {
    public static final RecordSerializer Companion = new RecordSerializer();
    /**
     * Only index 1, the items list, has a serializer; it is built lazily on first use, and the
     * other slots are null.
     */
    public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JsonObjectListSerializerFactory()), null};
    public final String name;
    public final List items;
    public final String title;

    public ChartData(int seen0, String name, String title, List items) {
        // Bits 0 and 1 (mask 3) must both be set, so name and items are required. seen0 = 1 throws
        // a missing-field exception, while 3 or 7 passes.
        if ((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ChartDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.name = name;
        this.items = items;
        // Bit 2 marks the title; when it is absent, the title is null.
        if ((seen0 & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartData)) {
            return false;
        } else {
            ChartData data = (ChartData) other;
            if (!Intrinsics.areEqual(this.name, data.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, data.items)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, data.title);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null title adds 0 to the hash, consistent with equals treating two null titles as
        // equal. The name is dereferenced directly, so it must not be null.
        int hash = Strings.mixHash(this.name.hashCode() * 31, 31, this.items);
        String title = this.title;
        return hash + (title == null ? 0 : title.hashCode());
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        return json.encodeToString(Companion.serializer(), this);
    }
}
