/*
 * Holds a map from string keys to lists of entries and serializes it with kotlinx.serialization,
 * with an empty map as the default. The lazily built child serializer describes that map shape,
 * and toString renders the object as JSON through the companion's serializer.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;

@Serializable
public final class ExtraFields {
    public static final ExtraFieldsCompanion Companion = new ExtraFieldsCompanion();
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(ListEntrySerializer.INSTANCE)))};
    public final Map extras;

    /**
     * Bit 0 of the mask says whether the map was present in the input: for a mask of 0 the map
     * argument is ignored and an empty map is used.
     */
    public ExtraFields(int i, Map map) {
        if ((i & 1) == 0) {
            this.extras = MapsKt.emptyMap();
        } else {
            this.extras = map;
        }
    }

    @Override
    public final String toString() {
        Json jsonFormat = Json.Default;
        return jsonFormat.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public ExtraFields() {
        this.extras = MapsKt.emptyMap();
    }
}
