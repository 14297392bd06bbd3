/*
 * Holds a serializable schedule record of version, window, label and entries, and toString prints
 * it as JSON. The mask constructor is the decoding path: it requires the version bit and fills
 * each unset optional field with null or the empty list. The five-argument constructor lets
 * callers pick the same defaults by bit.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

@Serializable
public final class DeviceSchedule {
    public static final DeviceScheduleCompanion Companion = new DeviceScheduleCompanion();
    /**
     * Only slot 3, for entries, has a serializer, built lazily from SerializerFactory(3);
     * PUBLICATION mode lets racing threads each build one but publishes a single result.
     */
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(3))};
    public final int version;
    public final PlaybackList window;
    public final String label;
    public final List entries;

    public DeviceSchedule(int seen, int version, PlaybackList window, String label, List entries) {
        // Bit 1 marks version as present and is required. Example: seen 5 sets version and label,
        // leaves window null and makes entries empty.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeviceScheduleSerializer.instance.getDescriptor());
            throw null;
        }
        this.version = version;

        if ((seen & 2) == 0) {
            this.window = null;
        } else {
            this.window = window;
        }

        if ((seen & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        if ((seen & 8) == 0) {
            this.entries = EmptyList.INSTANCE;
        } else {
            this.entries = entries;
        }

    }

    public final DeviceSchedule withLabel(String label) {
        // Passing 8 as defaults replaces entries with the empty list while keeping the given
        // label, so the copy carries no entries.
        return new DeviceSchedule(this.version, this.window, label, null, 8);
    }

    public String toString() {
        Json codec = Json.Default;
        return codec.encodeToString(Companion.serializer(), this);
    }

    // Bits in defaults select the default value for entries (8) and label (4)
    public DeviceSchedule(int version, PlaybackList window, String label, ArrayList entries, int defaults) {
        List entryList = entries;
        if ((defaults & 8) != 0) {
            entryList = EmptyList.INSTANCE;
        }

        if ((defaults & 4) != 0) {
            label = null;
        }

        this.version = version;
        this.window = window;
        this.label = label;
        this.entries = entryList;
    }
}
