package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.chat.ChatClientAttachment.
 * ChatClientAttachmentSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class ChatClientAttachmentData {
    public final String contentType;
    public final String attachmentId;
    public final String attachmentName;
    public final String status;

    /** Its serializer (ChatClientAttachmentSerializer), as the chat client encodes a received attachment. */
    public static KSerializer<ChatClientAttachmentData> serializer() {
        return (KSerializer<ChatClientAttachmentData>) (KSerializer) ChatClientAttachmentSerializer.INSTANCE;
    }

    /**
     * The form ChatClientAttachmentSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public ChatClientAttachmentData(int n, String contentType, String attachmentId, String attachmentName, String status) {
        if ((n & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(n, 15, ChatClientAttachmentSerializer.INSTANCE.getDescriptor());
        }
        this.contentType = (n & 1) != 0 ? contentType : null;
        this.attachmentId = (n & 2) != 0 ? attachmentId : null;
        this.attachmentName = (n & 4) != 0 ? attachmentName : null;
        this.status = (n & 8) != 0 ? status : null;
    }
}
