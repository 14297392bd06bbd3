package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AcpsAttachment, as AcpsAttachmentSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class AcpsAttachment {
    public final String contentType;
    public final String attachmentId;
    public final String attachmentName;
    public final String status;

    /** The deserializing constructor: seen must hold every required bit (15). */
    public AcpsAttachment(int seen, String contentType, String attachmentId, String attachmentName, String status) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, AcpsAttachmentSerializer.INSTANCE.getDescriptor());
        }
        this.contentType = contentType;
        this.attachmentId = attachmentId;
        this.attachmentName = attachmentName;
        this.status = status;
    }
}
