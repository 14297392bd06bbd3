package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.event.EventsDownloadLink.
 * EventsDownloadLinkSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class EventsDownloadLink {
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(EventsDownloadLinkSerializer.INSTANCE);
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[2];

    static {
        childSerializers[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(EventsDownloadLinkResourceSerializer.INSTANCE));
    }

    public final List eventResList;
    public final int ttl;

    /**
     * The form EventsDownloadLinkSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public EventsDownloadLink(int seenMask, int ttl, List eventResList) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, EventsDownloadLinkSerializer.INSTANCE.getDescriptor());
        }
        this.eventResList = (seenMask & 1) != 0 ? eventResList : null;
        this.ttl = (seenMask & 2) != 0 ? ttl : 0;
    }
}
