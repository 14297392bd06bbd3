/*
 * Serializable status with a required code, bit 0x1 of seen, and an optional message, bit 0x2,
 * that defaults to null. toString returns JSON.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;

@Serializable
public final class StatusMessage {
    public final int code;
    public final String message;
    public static final StatusMessageCompanion Companion;

    public StatusMessage(final int seen, final int code, final String message) {
        if (1 != (seen & 1)) {
            DescriptorUtils.throwMissingFields(seen, 1, StatusMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        if ((seen & 2) == 0) {
            this.message = null;
            return;
        }
        this.message = message;
    }

    public StatusMessage(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        final Json json = Json.Default;
        // The text comes from Json.Default with the Companion's serializer, so its shape follows
        // that serializer rather than a fixed format.
        return json.encodeToString((KSerializer)StatusMessage.Companion.serializer(), this);
    }

    static {
        Companion = new StatusMessageCompanion();
    }

}
