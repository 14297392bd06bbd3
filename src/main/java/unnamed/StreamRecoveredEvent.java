package unnamed;

import java.util.Objects;

/**
 * Channel event: the network of a media channel recovered; the congestion began at congestionStartAt
 * (epoch ms) and lasted congestionDuration ms.
 */
public final class StreamRecoveredEvent extends ChannelEvent {
    public final long congestionStartAt;
    public final long congestionDuration;
    public final String channelId;

    public StreamRecoveredEvent(long congestionStartAt, long congestionDuration, String channelId) {
        super(RtcEventType.NetworkRecovered, 0);
        this.congestionStartAt = congestionStartAt;
        this.congestionDuration = congestionDuration;
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamRecoveredEvent)) return false;
        StreamRecoveredEvent that = (StreamRecoveredEvent) other;
        return congestionStartAt == that.congestionStartAt && congestionDuration == that.congestionDuration
                && Objects.equals(channelId, that.channelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(congestionStartAt, congestionDuration, channelId);
    }

    @Override
    public String toString() {
        return "StreamRecoveredEvent(congestionStartAt=" + congestionStartAt + ", congestionDuration="
                + congestionDuration + ", channelId=" + channelId + ")";
    }
}
