/*
 * Serializable wrapper around one required TrackerSettings payload. Equality and hash code come
 * from the payload alone, and toString renders the object as JSON through the generated
 * serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class TrackerConfig {
    public static final TrackerConfigCompanion Companion = new TrackerConfigCompanion();
    public final TrackerSettings payload;

    /**
     * Decoding constructor: seenFields is a bitmask of the fields found in the input, and bit 0
     * stands for payload. For example, 0 throws a missing-field exception, while 1 or 3 is
     * accepted.
     */
    public TrackerConfig(int seenFields, TrackerSettings payload) {
        super();
        if(1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TrackerConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TrackerConfig)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.payload, ((TrackerConfig)other).payload)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        // The text form is the default Json encoding of this object, not a field dump.
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
