/*
 * Serializable channel event marking the start of authentication, carrying two strings, of which
 * the first is reported as the channel id.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AuthStartMessage extends ChannelEvent {
    public static final AuthStartMessageCompanion Companion = new AuthStartMessageCompanion();
    public final String primary;
    public final String secondary;

    public AuthStartMessage(String str, String str2) {
        super(RtcEventType.AuthenticationStart, 0);
        this.primary = str;
        this.secondary = str2;
    }

    public AuthStartMessage(int seen, RtcEventType type, String str, String str2) {
        super(type);
        // Deserialization path: seen has one bit per decoded element, and the low three bits must
        // all be set. For example, seen 3 gives 3 & 7 = 3, which is not 7, so a missing-field
        // exception is thrown.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AuthStartMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.primary = str;
        this.secondary = str2;
    }

    @Override
    public final String getChannelId() {
        return this.primary;
    }
}
