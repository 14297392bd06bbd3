/*
 * Serializable payload holding a version, an optional label and an optional items list. toString
 * renders it as JSON text.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.util.List;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;

@Serializable
public final class VersionedPayload extends BasePayload {
    public static final VersionedPayloadCompanion Companion = new VersionedPayloadCompanion();
    /**
     * Only the items field, at index 2, needs a lazily created serializer; the other two entries
     * are null.
     */
    public static final Lazy[] childSerializers = {null, null, ModeLazies.create(LazyThreadSafetyMode.PUBLICATION, new ItemsSerializerSupplier(22))};
    public final int version;
    public final String label;
    public final List items;

    // Bit 0 of v (version) is required; the others mark optional fields
    public VersionedPayload(int v, int v1, String s, List list0) {
        super();
        // Example: v = 3 sets version and label and leaves items null. v = 6 fails because bit 0
        // is clear.
        if((v & 1) == 0) {
            SerialChecks.missingFields(v, 1, VersionedPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = v1;
        this.label = (v & 2) == 0 ? null : s;
        this.items = (v & 4) == 0 ? null : list0;
    }

    @Override
    public final String toString() {
        Json jsonFormat0 = Json.Default;
        jsonFormat0.getClass();
        // Encodes with the companion's serializer under the default Json configuration.
        return jsonFormat0.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
