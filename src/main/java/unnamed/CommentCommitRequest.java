package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.community.CommitCommentReq.
 * CommitCommentRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class CommentCommitRequest {
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(CommitCommentRequestSerializer.INSTANCE);
    public final String communityPostId;
    public final String commentId;
    public final String content;

    /**
     * The form CommitCommentRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public CommentCommitRequest(String communityPostId, int seen, String commentId, String content) {
        if ((seen & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, CommitCommentRequestSerializer.INSTANCE.getDescriptor());
        }
        this.communityPostId = (seen & 1) != 0 ? communityPostId : null;
        this.commentId = (seen & 2) != 0 ? commentId : "0";
        this.content = (seen & 4) != 0 ? content : null;
    }
}
