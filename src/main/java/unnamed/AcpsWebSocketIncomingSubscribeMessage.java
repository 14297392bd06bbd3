package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.chat.wss.AcpsWebSocketIncomingSubscribeMessage.
 * AcpsSubscribeMessageSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class AcpsWebSocketIncomingSubscribeMessage {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[2];

    static {
        childSerializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }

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
