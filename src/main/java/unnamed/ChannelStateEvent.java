/*
 * Serializable RTC event carrying a required message and an optional detail. The plugin
 * constructor checks a bit mask before assigning fields. The direct constructor always builds a
 * Disconnected event.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChannelStateEvent extends RtcEventBase {
    public static final ChannelStateEventCompanion Companion = new ChannelStateEventCompanion();
    public final String detail;
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ChannelStateEvent(int i, RtcEventType eventType, String str, String str2) {
        super(eventType);
        // eventType and message are required, detail is optional
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ChannelStateEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = str;
        // Bit 4 stands for detail. For example, mask 3 leaves detail null, while mask 7 keeps
        // str2.
        if ((i & 4) == 0) {
            this.detail = null;
        } else {
            this.detail = str2;
        }
    }

    public ChannelStateEvent(String str, String str2) {
        // This constructor always sets the event type to Disconnected.
        super(RtcEventType.Disconnected, 0);

        this.message = str;
        this.detail = str2;
    }
}
