package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.community.RefCommentInfo.
 * RefCommentInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class CommentReference {
    public final String refId;
    public final String refNickname;
    public final String refContent;

    /**
     * The form RefCommentInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public CommentReference(String refId, int flags, String refNickname, String refContent) {
        if ((flags & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(flags, 5, RefCommentInfoSerializer.INSTANCE.getDescriptor());
        }
        this.refId = (flags & 1) != 0 ? refId : null;
        this.refNickname = (flags & 2) != 0 ? refNickname : null;
        this.refContent = (flags & 4) != 0 ? refContent : null;
    }
}
