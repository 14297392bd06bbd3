/*
 * An immutable serializable value made of a key, a value and an integer priority, with equals and
 * hashCode based on all three and a JSON rendering from toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;

@Serializable
public final class AgoraRtsaParams extends NamedValueBase {
    public static final NamedValue2Companion Companion = new NamedValue2Companion();
    public final String key;
    public final int priority;
    public final String value;

    /**
     * Constructor used by deserialization: seen carries one bit per field, and all three bits
     * (mask 7) must be set. Example: seen 5 lacks bit 2, so throwMissingFields is called with the
     * serializer's descriptor.
     */
    public AgoraRtsaParams(int seen, String key, String value, IntValue intValue) {
        if (7 != (seen & 7)) {
            DescriptorUtils.throwMissingFields(seen, 7, AgoraRtsaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.value = value;
        // priority is unwrapped from intValue, which therefore must not be null.
        this.priority = intValue.value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgoraRtsaParams)) {
            return false;
        }
        AgoraRtsaParams namedValue2 = (AgoraRtsaParams)other;
        if (!Intrinsics.areEqual(this.key, namedValue2.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, namedValue2.value)) {
            return false;
        }
        return this.priority == namedValue2.priority;
    }

    public final int hashCode() {
        // Computes (key.hashCode * 31 + hash(value)) * 31 + priority, and value may be null at
        // this point.
        int hashCode = this.key.hashCode() * 31;
        String str = this.value;
        return Integer.hashCode(this.priority) + (hashCode + java.util.Objects.hashCode(str)) * 31;
    }

    public final String toString() {
        Json jsonBuilder = Json.Default;
        jsonBuilder.getClass();
        // Renders this object as JSON using the default Json configuration and the companion's
        // serializer.
        return jsonBuilder.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public AgoraRtsaParams(String key, String value, int priority) {
        // Rejects a null key or value with NullPointerException.
        key.getClass();
        value.getClass();
        this.key = key;
        this.value = value;
        this.priority = priority;
    }
}
