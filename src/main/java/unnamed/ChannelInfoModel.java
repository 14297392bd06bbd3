package unnamed;

import io.agora.rtc2.RtcConnection;

/**
 * The state of one joined Agora channel: its id, this client's uid, the stream id, the engine
 * connection, the session token, and whether this client, the device and the channel are active.
 */
public final class ChannelInfoModel {
    public final String channelId;
    public final int uid;
    public final int sid;
    public final RtcConnection device;
    public String sessionId;
    public boolean joined;
    public boolean deviceJoined;
    public boolean active;
    /** The remote video frames counted on this channel so far (0 until one is counted). */
    public int frameCount;
    /** The connection the channel joined with (its name, the local uid, and its connection state and reason); null before the join. */
    public DeviceSettings rtcConnection;

    public ChannelInfoModel(String channelId, int uid, int sid, RtcConnection device, String sessionId) {
        this.channelId = channelId;
        this.uid = uid;
        this.sid = sid;
        this.device = device;
        this.sessionId = sessionId;
    }

    public void setDeviceJoined(boolean deviceJoined) {
        this.deviceJoined = deviceJoined;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return "ChannelInfoModel(channelId=" + channelId + ", uid=" + uid + ", sid=" + sid + ", joined=" + joined
                + ", deviceJoined=" + deviceJoined + ", active=" + active + ")";
    }
}
