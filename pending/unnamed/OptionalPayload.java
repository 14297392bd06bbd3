/*
 * Holds an int id plus an optional name and payload, built from a seen mask during decoding; a
 * missing id bit raises a missing-field error.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OptionalPayload extends PayloadBase {
    public static final OptionalPayloadCompanion Companion = new OptionalPayloadCompanion();
    public final int id;
    public final String name;
    public final PayloadData payload;

    public OptionalPayload(int seen, int id, String name, PayloadData payload) {
        super();
        // Bit 0 of the seen mask marks the required id element.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OptionalPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit value 2 marks name and 4 marks payload; e.g. mask 5 keeps id and payload but leaves
        // name null.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
    }
}
