/*
 * Serializable pair of a timestamp and a label, built directly or by a decoding constructor that
 * requires both fields to be present.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimedLabel {
    public static final TimedLabelCompanion Companion = new TimedLabelCompanion();

    public final long timestamp;

    public final String label;

    // Deserialization constructor; seen flags which fields were present.
    public TimedLabel(
        int seen,
        String label,
        long timestamp
    ) {
        // Both low bits of seen must be set; for example seen=1 means one field was absent and
        // decoding fails.
        if (3 == (seen & 3)) {
            this.timestamp = timestamp;
            this.label = label;
            return;
        }

        PluginExceptionsKt.throwMissingFieldException(seen, 3, TimedLabelSerializer.INSTANCE.d());
        throw null;
    }

    /**
     * Takes timestamp first, while the decoding constructor takes label first.
     */
    public TimedLabel(
        long timestamp,
        String label
    ) {
        this.timestamp = timestamp;
        this.label = label;
    }
}
