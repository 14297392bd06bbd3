package unnamed;

/**
 * Data class com.netviewtech.sdk.agora.rtc.AgoraUserInfo: a user's id and account in an Agora channel.
 * AgoraUserInfoSerializer reads and writes it; its deserialize fills the fields after building it.
 */
public final class AgoraUserInfo {
    public int uid;
    public String userAccount;

    public AgoraUserInfo() {
    }

    /** A user found in a channel (AgoraRtcEngineWrapper.getUserInfo). */
    public AgoraUserInfo(int uid, String userAccount) {
        this.uid = uid;
        this.userAccount = userAccount;
    }
}
