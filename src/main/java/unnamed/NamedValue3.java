/*
 * Serializable pair of a name and a device-settings value. The serialization constructor requires
 * both fields. Equality and the hash combine the two fields, and toString renders the object as
 * JSON through its companion serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class NamedValue3 {
    public final String name;
    public final DeviceSettings2 value;
    public static final NamedValue3Companion Companion = new NamedValue3Companion();

    public NamedValue3(int seen, String name, DeviceSettings2 value) {
        // Bits 1 and 2 of seen mark name and value as decoded, and both are required. With seen 1,
        // 1 & 3 gives 1, not 3, so the missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NamedValue3Serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NamedValue3)) {
            return false;
        } else {
            NamedValue3 other = (NamedValue3)o;
            return !Intrinsics.areEqual(this.name, other.name) ? false : Intrinsics.areEqual(this.value, other.value);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        return result * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        KSerializer serializer = (KSerializer)Companion.serializer();
        return json.encodeToString(serializer, this);
    }
}
