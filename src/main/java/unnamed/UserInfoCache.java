package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * UserInfoCache, as UserInfoCacheSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty. It is the
 * signed-in user's account record that UserInfoStore keeps (saved as JSON under "userInfo"); the
 * profile fields change in place when the server reports new values.
 */
public final class UserInfoCache {
    public final int userId;
    public final String userName;
    public String nickname;
    public String localEndpoint;
    public String region;
    public String iconBucket;
    public String icon;
    public String email;
    public String phone;
    public String locale;
    public String language;
    public String country;
    public Long createAt;
    public String avatarUrl;
    public Integer likedNumber;
    public Integer sharedNumber;
    public Integer postNumber;
    public Integer followerNumber;
    public Integer followingNumber;
    public String communityUsername;
    public String usernameUid;
    /** The account's own profile fields of the server's reply (UserInfoStore.updateUserInfo). */
    public String timezone;
    public Long registerTime;
    public Integer gender;
    public Integer birthYear;
    public Integer level;
    public Integer status;
    public Integer vipType;
    public String signature;
    public String address;

    /**
     * The record AuthManager.saveUserInfo keeps after a login: the account, nickname, endpoint, region
     * and icon of the login reply; the other fields stay null.
     */
    public UserInfoCache(int userId, String userName, String nickname, String localEndpoint, String region, String iconBucket, String icon) {
        this(127, userId, userName, nickname, localEndpoint, region, iconBucket, icon, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<UserInfoCache> serializer() {
        return (KSerializer<UserInfoCache>) (KSerializer<?>) UserInfoCacheSerializer.INSTANCE;
    }

    /** The deserializing constructor: seen must hold every required bit (59). */
    public UserInfoCache(int seen, int userId, String userName, String nickname, String localEndpoint, String region, String iconBucket, String icon, String email, String phone, String locale, String language, String country, Long createAt, String avatarUrl, Integer likedNumber, Integer sharedNumber, Integer postNumber, Integer followerNumber, Integer followingNumber, String communityUsername, String usernameUid,
            String timezone, Long registerTime, Integer gender, Integer birthYear, Integer level, Integer status, Integer vipType, String signature, String address) {
        if ((seen & 59) != 59) {
            PluginExceptionsKt.throwMissingFieldException(seen, 59, UserInfoCacheSerializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.userName = userName;
        this.nickname = (seen & 4) != 0 ? nickname : null;
        this.localEndpoint = localEndpoint;
        this.region = region;
        this.iconBucket = iconBucket;
        this.icon = (seen & 64) != 0 ? icon : null;
        this.email = (seen & 128) != 0 ? email : null;
        this.phone = (seen & 256) != 0 ? phone : null;
        this.locale = (seen & 512) != 0 ? locale : null;
        this.language = (seen & 1024) != 0 ? language : null;
        this.country = (seen & 2048) != 0 ? country : null;
        this.createAt = (seen & 4096) != 0 ? createAt : null;
        this.avatarUrl = (seen & 8192) != 0 ? avatarUrl : null;
        this.likedNumber = (seen & 16384) != 0 ? likedNumber : null;
        this.sharedNumber = (seen & 32768) != 0 ? sharedNumber : null;
        this.postNumber = (seen & 65536) != 0 ? postNumber : null;
        this.followerNumber = (seen & 131072) != 0 ? followerNumber : null;
        this.followingNumber = (seen & 262144) != 0 ? followingNumber : null;
        this.communityUsername = (seen & 524288) != 0 ? communityUsername : null;
        this.usernameUid = (seen & 1048576) != 0 ? usernameUid : null;
        this.timezone = (seen & (1 << 21)) != 0 ? timezone : null;
        this.registerTime = (seen & (1 << 22)) != 0 ? registerTime : null;
        this.gender = (seen & (1 << 23)) != 0 ? gender : null;
        this.birthYear = (seen & (1 << 24)) != 0 ? birthYear : null;
        this.level = (seen & (1 << 25)) != 0 ? level : null;
        this.status = (seen & (1 << 26)) != 0 ? status : null;
        this.vipType = (seen & (1 << 27)) != 0 ? vipType : null;
        this.signature = (seen & (1 << 28)) != 0 ? signature : null;
        this.address = (seen & (1 << 29)) != 0 ? address : null;
    }
}
