// Stand-in for io.agora.rtc2.UserInfo (Agora RTC SDK, an AAR Maven can't use): only the members
// the app calls. A channel user's id and the account name it joined with.
package io.agora.rtc2;

public class UserInfo {
    public int uid;
    public String userAccount;

    public UserInfo() {
    }

    @Override
    public String toString() {
        return "UserInfo{uid=" + this.uid + ", userAccount='" + this.userAccount + "'}";
    }
}
