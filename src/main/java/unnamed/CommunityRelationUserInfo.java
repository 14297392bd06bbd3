package unnamed;

/**
 * Data class com.netviewtech.sdk.http.api.users.CommunityRelationUserInfo.
 * CommunityRelationUserInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class CommunityRelationUserInfo {
    public final String nickName;
    public final String usernameUid;
    public final String userEnabled;
    public final String username;
    public final String avatarUrl;
    public final int relationType;

    /**
     * The form CommunityRelationUserInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public CommunityRelationUserInfo(int bitMask, int relationType, String nickName, String usernameUid, String userEnabled, String username, String avatarUrl) {
        this.nickName = (bitMask & 1) != 0 ? nickName : null;
        this.usernameUid = (bitMask & 2) != 0 ? usernameUid : null;
        this.userEnabled = (bitMask & 4) != 0 ? userEnabled : null;
        this.username = (bitMask & 8) != 0 ? username : null;
        this.avatarUrl = (bitMask & 16) != 0 ? avatarUrl : null;
        this.relationType = (bitMask & 32) != 0 ? relationType : 0;
    }
}
