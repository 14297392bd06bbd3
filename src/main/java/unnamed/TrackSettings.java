/*
 * Serializable settings record holding two sets, a list and a duration in milliseconds.
 * Serializers for the three collections are built lazily. The deserializing constructor checks
 * that all four fields were read. toString renders the object as JSON.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class TrackSettings {
    public static final TrackSettingsCompanion Companion = new TrackSettingsCompanion();
    public static final Lazy[] $childSerializers;

    public final Set tags;
    public final Set labels;
    public final List items;
    public final long durationMillis;

    static {
        // PUBLICATION lets racing threads each build a serializer, but every thread then uses the
        // first value stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Entries follow field order, and the long duration needs no lazily built serializer, so
        // its slot is null.
        $childSerializers = new Lazy[]{
                LazyKt.lazy(mode, new LazySerializerProvider(25)),
                LazyKt.lazy(mode, new LazySerializerProvider(26)),
                LazyKt.lazy(mode, new LazySerializerProvider(27)),
                null};
    }

    public TrackSettings(Set tags, Set labels, List items, long durationMillis) {
        this.tags = tags;
        this.labels = labels;
        this.items = items;
        this.durationMillis = durationMillis;
    }

    public TrackSettings(int seen0, Set tags, Set labels, List items, long durationMillis) {
        // seen0 is a bitmask of fields read, and 15 means all four. For example, seen0 = 7 lacks
        // durationMillis and goes to throwMissingFields.
        if ((seen0 & 15) != 15) {
            DescriptorUtils.throwMissingFields(seen0, 15, TrackSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tags = tags;
        this.labels = labels;
        this.items = items;
        this.durationMillis = durationMillis;
    }

    @Override
    public final String toString() {
        // Uses Json.Default, so the text follows the default JSON configuration.
        return Json.Default.encodeToString(Companion.serializer(), (Object) this);
    }
}
