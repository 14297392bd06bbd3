package unnamed;

import java.util.Objects;

/**
 * Channel event: the A4x WebRTC client reported a connection status (ConnectionStatusReporter): its
 * code (1000 PREPARE_LOCAL_STREAM, 1101 WSS_CONNECTING, ... ) and the code's name ("Unknown" for an
 * unlisted code). CHOSEN: its event type is RtcEventType.A4xWebRtcReport, the type no other event uses.
 */
public final class ConnectionStatusEvent extends ChannelEvent {
    public final String channelId;
    public final int code;
    public final String name;

    public ConnectionStatusEvent(String channelId, int code, String name) {
        super(RtcEventType.A4xWebRtcReport, 0);
        this.channelId = channelId;
        this.code = code;
        this.name = name;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectionStatusEvent)) return false;
        ConnectionStatusEvent that = (ConnectionStatusEvent) other;
        return code == that.code && Objects.equals(channelId, that.channelId) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, code, name);
    }

    @Override
    public String toString() {
        return "ConnectionStatusEvent(channelId=" + channelId + ", code=" + code + ", name=" + name + ")";
    }
}
