/*
 * Pairs keyId with keyValue as a serializable value, with field-by-field equality and a JSON
 * toString. The mask constructor rejects any presence mask that lacks either of the two low bits,
 * one per field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

@Serializable
public final class KeyIdPair {
    public static final KeyIdPairCompanion Companion = new KeyIdPairCompanion();
    public final String keyId;
    public final String keyValue;

    public KeyIdPair(int n, String keyId, String keyValue) {
        // For example, mask 1 gives 1 & 3 = 1, which is not 3, so a missing-field exception is
        // thrown. Masks 3 and 7 pass.
        if ((n & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, KeyIdPairSerializer.INSTANCE.d());
            throw null;
        }
        this.keyId = keyId;
        this.keyValue = keyValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyIdPair)) {
            return false;
        }
        KeyIdPair keyIdPair = (KeyIdPair) other;
        if (!Intrinsics.areEqual(keyId, keyIdPair.keyId)) {
            return false;
        }
        return Intrinsics.areEqual(keyValue, keyIdPair.keyValue);
    }

    @Override
    public final int hashCode() {
        String keyId = this.keyId;
        int hash = keyId != null ? keyId.hashCode() : 0;
        String keyValue = this.keyValue;
        // Null fields hash as 0, so two null fields give 0.
        return (hash * 31) + (keyValue != null ? keyValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        // The text is the Json.Default encoding of this object, so it follows whatever
        // Companion.serializer() returns.
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
