package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Another user's account as the users API gives it with its community data
 * (CommunityOtherAccountInfoSerializer reads and writes it): names, avatar, counters, the relation
 * to the current user and whether the user is enabled. Every element is optional: absent ones are
 * null, and relationType 0.
 */
@Serializable
public final class CommunityOtherAccountInfo {
    public final String memberName;
    public final String nickName;
    public final String usernameUid;
    public final String communityUsername;
    public final String avatarUrl;
    public final Integer likedNumber;
    public final Integer sharedNumber;
    public final Integer postNumber;
    public final Integer followerNumber;
    public final Integer followingNumber;
    public final int relationType;
    public final String userEnabled;

    /** The deserializing constructor: bit i of seen is set when element i was read. */
    public CommunityOtherAccountInfo(int seen, String memberName, String nickName, String usernameUid, String communityUsername,
            String avatarUrl, Integer likedNumber, Integer sharedNumber, Integer postNumber, Integer followerNumber,
            Integer followingNumber, int relationType, String userEnabled) {
        this.memberName = (seen & 1) == 0 ? null : memberName;
        this.nickName = (seen & 2) == 0 ? null : nickName;
        this.usernameUid = (seen & 4) == 0 ? null : usernameUid;
        this.communityUsername = (seen & 8) == 0 ? null : communityUsername;
        this.avatarUrl = (seen & 16) == 0 ? null : avatarUrl;
        this.likedNumber = (seen & 32) == 0 ? null : likedNumber;
        this.sharedNumber = (seen & 64) == 0 ? null : sharedNumber;
        this.postNumber = (seen & 128) == 0 ? null : postNumber;
        this.followerNumber = (seen & 256) == 0 ? null : followerNumber;
        this.followingNumber = (seen & 512) == 0 ? null : followingNumber;
        this.relationType = (seen & 1024) == 0 ? 0 : relationType;
        this.userEnabled = (seen & 2048) == 0 ? null : userEnabled;
    }

    /** The serializer UserApiClient.getUserAccount decodes the response with. */
    @SuppressWarnings("unchecked")
    public static KSerializer<CommunityOtherAccountInfo> serializer() {
        return (KSerializer<CommunityOtherAccountInfo>) (KSerializer) CommunityOtherAccountInfoSerializer.INSTANCE;
    }
}
