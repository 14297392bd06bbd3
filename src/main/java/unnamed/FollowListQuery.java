package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.users.CommunityUserListReq.
 * CommunityUserListReqSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class FollowListQuery {
    public final String type;
    public final String startKey;
    public final int pageSize;
    public final String sharedFrom;

    /**
     * The form CommunityUserListReqSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public FollowListQuery(int seen, String type, int pageSize, String startKey, String sharedFrom) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CommunityUserListReqSerializer.INSTANCE.getDescriptor());
        }
        this.type = (seen & 1) != 0 ? type : null;
        this.startKey = (seen & 2) != 0 ? startKey : null;
        this.pageSize = (seen & 4) != 0 ? pageSize : 0;
        this.sharedFrom = (seen & 8) != 0 ? sharedFrom : null;
    }
}
