/*
 * Serializable wrapper around one nullable string, compared by that string and printed as JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class NamedValue {
    public static final NamedValueCompanion Companion = new NamedValueCompanion();
    public String value;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        return other instanceof NamedValue && Intrinsics.areEqual(this.value, ((NamedValue) other).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, in line with equals treating two nulls as equal.
        return (this.value != null) ? this.value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // toString returns the companion serializer's encoding with the default Json settings.
        Json json = Json.Default;
        return json.encodeToString(Companion.serializer(), this);
    }

}
