package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request for a page of comments on a community post (serial name
 * com.netviewtech.sdk.http.api.community.CommunityCommentListReq), written and read by
 * CommunityCommentListReqSerializer. communityPostId is required; commentId and startKey default to null and
 * pageSize to 20.
 */
public final class CommunityCommentListReq {
    public final String communityPostId;
    public final String commentId;
    public final String startKey;
    public final int pageSize;

    public CommunityCommentListReq(String communityPostId, String commentId, String startKey, int pageSize) {
        this.communityPostId = communityPostId;
        this.commentId = commentId;
        this.startKey = startKey;
        this.pageSize = pageSize;
    }

    /** Used by the serializer: bits 0..3 of seen mark communityPostId, commentId, startKey, pageSize. */
    public CommunityCommentListReq(int seen, String communityPostId, int pageSize, String commentId, String startKey) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CommunityCommentListReqSerializer.INSTANCE.getDescriptor());
        }
        this.communityPostId = communityPostId;
        this.commentId = (seen & 2) == 0 ? null : commentId;
        this.startKey = (seen & 4) == 0 ? null : startKey;
        this.pageSize = (seen & 8) == 0 ? 20 : pageSize;
    }

    @Override
    public String toString() {
        return "CommunityCommentListReq(communityPostId=" + communityPostId + ", commentId=" + commentId
                + ", startKey=" + startKey + ", pageSize=" + pageSize + ")";
    }
}
