/*
 * Serializable value holding a label with a start and an end index; toString renders it as JSON
 * through the companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class AgoraRecorderFileInfo {
    public static final AgoraRecorderFileInfoCompanion Companion = new AgoraRecorderFileInfoCompanion();
    public final String label;
    public final int startIndex;
    public final int endIndex;

    /**
     * Decoding constructor: n is the mask of properties the decoder saw, so n=5 leaves one of the
     * three bits clear and throwMissingFields reports that property by name.
     */
    public AgoraRecorderFileInfo(int n, int n2, int n3, String string) {
        // All three properties are required
        if (7 != (n & 7)) {
            DescriptorUtils.throwMissingFields(n, 7, AgoraRecorderInfoSerializer.INSTANCE.getDescriptor());
            // Not reached: throwMissingFields always throws.
            throw null;
        }
        this.label = string;
        this.startIndex = n2;
        this.endIndex = n3;
    }

    @Override
    public final String toString() {
        Json jsonFormat = Json.Default;
        return jsonFormat.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public AgoraRecorderFileInfo(String string, int n, int n2) {
        this.label = string;
        this.startIndex = n;
        this.endIndex = n2;
    }
}
