/*
 * Serializable payload with a required boolean flag and an optional IntValue. The mask constructor
 * fails when bit 1, the flag, is missing and sets options to null when bit 2 is absent.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class FlaggedPayload {
    public static final FlaggedPayloadCompanion Companion = new FlaggedPayloadCompanion();

    public final boolean enabled;
    public final IntValue options;

    public FlaggedPayload(boolean enabled, IntValue options) {
        this.enabled = enabled;
        this.options = options;
    }

    // Used by the generated serializer; only the flag is required
    public FlaggedPayload(int seenMask, boolean enabled, IntValue options) {
        // Example: mask 2 gives 2 & 1 = 0, so it throws; mask 1 keeps enabled and leaves options
        // null; mask 3 keeps both.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FlaggedPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.enabled = enabled;
            if ((seenMask & 2) == 0) {
                this.options = null;
            } else {
                this.options = options;
            }
        }
    }
}
