/*
 * Holds serializable entries, a label and a number. The mask constructor gives absent fields
 * defaults: an empty list for entries and null for label and number. toString renders the object
 * as JSON through the companion serializer.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlin.collections.EmptyList;

@Serializable
public final class DataEnvelope {
    public static final DataEnvelopeCompanion Companion = new DataEnvelopeCompanion();
    /**
     * Only the first element needs a lazy serializer. PUBLICATION mode lets concurrent threads
     * compute it, and the first result stored is the one every thread uses.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerInit(15)), null, null};

    public final List entries;
    public final String label;
    public final Long number;

    public DataEnvelope(int i, List list, String label, Long number) {
        // Each bit decides whether its argument is used. For example, mask 6 keeps label and
        // number but forces entries to the empty list even if one was passed.
        this.entries = (i & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((i & 4) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        // Each call runs a full JSON serialization, so toString costs as much as encoding.
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
