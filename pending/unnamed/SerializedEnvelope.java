/*
 * Serializable envelope holding a required int code plus an optional message and WebRtcTicket
 * config, built by its serializer from the decoded fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SerializedEnvelope extends EnvelopeBase {
    public static final SerializedEnvelopeCompanion Companion = new SerializedEnvelopeCompanion();

    public final int code;
    public final String message;
    public final WebRtcTicket config;


    // Constructor used by the generated serializer; the bits of "seen" mark which fields were read.
    public SerializedEnvelope(int seen, int code, String message, WebRtcTicket config) {
        super();
        // Bit 1 makes code required: if it is clear, throwMissingFieldException throws, so the
        // throw null after it is never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SerializedEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        // Bits 2 and 4 gate message and config, which become null when their bit is clear whatever
        // argument was passed; for example, seen = 5 keeps code and config and drops message.
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((seen & 4) == 0) {
            this.config = null;
            return;
        }
        this.config = config;
    }
}
