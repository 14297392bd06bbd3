package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Record of a sent chat message (serial name com.netviewtech.sdk.chat.ChatMessageSentRecord), written and read by
 * ChatMessageSentRecordSerializer. Both timestampMs and id are required.
 */
public final class ChatMessageSentRecordData {
    public final long timestampMs;
    public final String id;

    public ChatMessageSentRecordData(long timestampMs, String id) {
        this.timestampMs = timestampMs;
        this.id = id;
    }

    /** Used by the serializer: bit 0 marks timestampMs, bit 1 marks id. */
    public ChatMessageSentRecordData(int seen, String id, long timestampMs) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChatMessageSentRecordSerializer.INSTANCE.getDescriptor());
        }
        this.timestampMs = timestampMs;
        this.id = id;
    }

    @Override
    public String toString() {
        return "ChatMessageSentRecord(timestampMs=" + timestampMs + ", id=" + id + ")";
    }
}
