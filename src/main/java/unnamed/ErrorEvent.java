/*
 * Serializable channel event that carries an error message, error details and an optional hint.
 * The public constructor builds it directly. The mask constructor rebuilds it from decoded values
 * and rejects input that lacks the type, the message or the details.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ErrorEvent extends ChannelEvent {
    public static final ErrorEventCompanion Companion =  new ErrorEventCompanion();

    public final String message;
    public final ErrorType details;
    public final String hint;

    public final String getMessage() {
        return this.message;
    }

    public ErrorEvent(String message, ErrorType details, String hint) {
        // This constructor always fixes the type to RtcEventType.Error.
        super(RtcEventType.Error, 0);
        this.message = message;
        this.details = details;
        this.hint = hint;
    }

    // Used by the generated serializer; the first three elements are required
    public ErrorEvent(int seenMask, RtcEventType type, String message, ErrorType details, String hint) {
        // This constructor passes the decoded type to super, rather than fixing it to Error as the
        // public constructor does.
        super(type);
        // Bits 1, 2 and 4 mark type, message and details. For example, mask 11 gives 11 & 7 = 3,
        // so details is missing and the call throws; throw null is never reached because that call
        // throws.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ErrorEventSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.message = message;
            this.details = details;
            // Bit 8 marks the hint: mask 7 leaves hint null, while mask 15 keeps the decoded hint.
            if ((seenMask & 8) == 0) {
                this.hint = null;
            } else {
                this.hint = hint;
            }
        }
    }

}
