/*
 * Serializable pair of a label and a list of items, compared on both fields and printed as its
 * JSON encoding.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceListPayload {
    public static final DeviceListPayloadCompanion Companion = new DeviceListPayloadCompanion();

    public DeviceListPayload(
            final int seen1,
            final String label,
            final List items
    ) {
        // Both fields are required: bits 0x1 (label) and 0x2 (items) must be set. A seen1 of 3
        // passes, while 1 or 2 throws.
        if (3 != (seen1 & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0x3, CommunityPostReportItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.items = items;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceListPayload)) return false;
        final DeviceListPayload that = (DeviceListPayload)obj;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the null-safe equals, this calls hashCode on both fields directly, so it relies
        // on neither being null.
        int result = this.label.hashCode();
        result = result * 31 + this.items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final Json this$json = Json.Default;
        Object value;
        value = this;
        // Returns the JSON encoding produced through the shared Json.Default instance, not a
        // field listing.
        return this$json.encodeToString((KSerializer) Companion.serializer(), value);
    }

    public final String label;

    /**
     * Slot 1 holds a lazily created serializer for items; label is a String and needs none, so
     * slot 0 is null.
     */
    public static final Lazy[] childSerializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(13))
    };

    public final List items;
}
