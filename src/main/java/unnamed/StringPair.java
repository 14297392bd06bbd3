/*
 * Mutable pair of strings whose toString yields its JSON form, with a mask-checking constructor
 * for decoding that rejects input lacking either element.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StringPair {
    public static final StringPairCompanion Companion = new StringPairCompanion();
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Encodes through Json.Default with the companion's serializer, so the text follows that
     * serializer's element names and not Object's default format.
     */
    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString(Companion.serializer(), this);
    }

    /**
     * Leaves both fields null.
     */
    public StringPair() {}

    // Used by the generated serializer; both elements are required
    public StringPair(int seenMask, String first, String second) {
        // Both low bits must be set; e.g. mask 2, second only, gives 3 & 2 = 2 and throws, while
        // mask 3 passes.
        if ((3 & seenMask) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, StringPairSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.first = first;
            this.second = second;
        }
    }
}
