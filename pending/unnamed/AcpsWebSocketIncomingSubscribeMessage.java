package unnamed;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.chat.wss.AcpsWebSocketIncomingSubscribeMessage.
 * AcpsSubscribeMessageSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class AcpsWebSocketIncomingSubscribeMessage {
    public final String status;
    public final List topics;

    /**
     * The form AcpsSubscribeMessageSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public AcpsWebSocketIncomingSubscribeMessage(int i, String status, List topics) {
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, AcpsSubscribeMessageSerializer.INSTANCE.getDescriptor());
        }
        this.status = (i & 1) != 0 ? status : null;
        this.topics = (i & 2) != 0 ? topics : null;
    }
}
