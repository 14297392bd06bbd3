/*
 * Immutable time-range record with a device id, start and end values and an optional description,
 * serialized with kotlinx serialization and printed as JSON by toString. equals and hashCode use
 * all four fields, and treat description null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventTimestamps {
    public static final EventTimestampsCompanion Companion = new EventTimestampsCompanion();
    public final String deviceId;
    public final long startMs;
    public final long endMs;
    public final String description;

    public EventTimestamps(int i, long startMs, long endMs, String deviceId, String description) {
        // Mask 7 requires bits 0, 1 and 2; only bit 3, the description, may be absent. For i = 11
        // (8 + 2 + 1), 11 & 7 = 3, so a required field is reported missing; i = 7 builds the
        // object with a null description.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, EventTimestampsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.startMs = startMs;
        this.endMs = endMs;
        if ((i & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTimestamps)) {
            return false;
        }
        EventTimestamps eventTimestamps = (EventTimestamps) obj;
        return Intrinsics.areEqual(this.deviceId, eventTimestamps.deviceId) && this.startMs == eventTimestamps.startMs && this.endMs == eventTimestamps.endMs && Intrinsics.areEqual(this.description, eventTimestamps.description);
    }

    @Override
    public final int hashCode() {
        // deviceId is hashed without a null check, so it must be non-null here; an absent
        // description adds 0.
        int jHashLong = HashCombiner.hashLong(HashCombiner.hashLong(this.deviceId.hashCode() * 31, 31, this.startMs), 31, this.endMs);
        String str = this.description;
        return jHashLong + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        Json jsonCodec = Json.Default;
        jsonCodec.getClass();
        return jsonCodec.encodeToString(Companion.serializer(), this);
    }

    /** The serializer Kotlin callers reach as EventTimestamps.serializer(). */
    public static kotlinx.serialization.KSerializer serializer() {
        return Companion.serializer();
    }
}
