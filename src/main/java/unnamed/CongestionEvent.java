package unnamed;

import java.util.Objects;

/** Channel event: the network of a media channel became congested at the given time (epoch ms). */
public final class CongestionEvent extends ChannelEvent {
    public final String channelId;
    public final long timestamp;

    public CongestionEvent(String channelId, long timestamp) {
        super(RtcEventType.NetworkCongested, 0);
        this.channelId = channelId;
        this.timestamp = timestamp;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CongestionEvent)) return false;
        CongestionEvent that = (CongestionEvent) other;
        return timestamp == that.timestamp && Objects.equals(channelId, that.channelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, timestamp);
    }

    @Override
    public String toString() {
        return "CongestionEvent(channelId=" + channelId + ", timestamp=" + timestamp + ")";
    }
}
