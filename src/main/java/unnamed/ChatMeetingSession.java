package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * ChatMeetingSession, as ChatMeetingSessionSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class ChatMeetingSession {
    /** Lazy child serializers by element index: attributes (1) is a map of strings to strings. */
    public static final Lazy[] $cachedSerializer$delegates = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null, null, null, null, null, null};
    public final String contactFlowId;
    public final Map attributes;
    public final String participantRegion;
    public final String participantToken;
    public final String contactId;
    public final String participantId;
    public final int userId;
    public final ConnectionData connectionData;

    /** The deserializing constructor: seen must hold every required bit (252). */
    public ChatMeetingSession(int seen, String contactFlowId, Map attributes, String participantRegion, String participantToken, String contactId, String participantId, int userId, ConnectionData connectionData) {
        if ((seen & 252) != 252) {
            PluginExceptionsKt.throwMissingFieldException(seen, 252, ChatMeetingSessionSerializer.INSTANCE.getDescriptor());
        }
        this.contactFlowId = (seen & 1) != 0 ? contactFlowId : null;
        this.attributes = (seen & 2) != 0 ? attributes : null;
        this.participantRegion = participantRegion;
        this.participantToken = participantToken;
        this.contactId = contactId;
        this.participantId = participantId;
        this.userId = userId;
        this.connectionData = connectionData;
    }
}
