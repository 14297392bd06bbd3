// Stand-in for io.agora.rtc2.RtcConnection (Agora RTC SDK, an AAR Maven can't use): names one channel
// connection by channel id and local user id.
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection() {
    }

    public RtcConnection(String channelId, int localUid) {
        this.channelId = channelId;
        this.localUid = localUid;
    }

    @Override
    public String toString() {
        return "RtcConnection{channelId='" + channelId + "', localUid=" + localUid + "}";
    }
}
