package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class StringPair {
    public static final StringPairCompanion Companion =  new StringPairCompanion();

    public final String first;
    public final String second;

    @Override
    public String toString() {
        // toString yields the JSON form produced by the companion serializer.
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString((KSerializer)Companion.serializer(), this);
    }

    // Used by the generated serializer; both elements are required
    public StringPair(int seenMask, String first, String second) {
        // Both bits 0 and 1 must be set. For example, mask 1 or mask 2 throws.
        if ((3 & seenMask) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, StringPairSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.first = first;
            this.second = second;
        }
    }
}
