/*
 * A serializable record holding a label and a start and end window value, all three required when
 * decoding.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CollectionFileEntry {

    public static final CollectionFileEntryCompanion Companion = new CollectionFileEntryCompanion();

    public final String label;
    public final int windowStart;
    public final int windowEnd;

    // Deserialization constructor; the mask tells which fields were present.
    public CollectionFileEntry(int seen, int windowStart, int windowEnd, String label) {
        // Mask 7 needs bits 0 to 2 all set. For example, seen = 5 (binary 101) lacks the bit for
        // value 2 and fails.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CollectionFileSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; throw null only ends the branch for the
            // compiler.
            throw null;
        }
        this.label = label;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public CollectionFileEntry(String label, int windowStart, int windowEnd) {
        this.label = label;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
