package unnamed;

import java.util.Objects;

/**
 * Channel event: the network of a media channel stayed congested too long; the congestion began at
 * congestionStartAt (epoch ms) and had lasted congestionDuration ms.
 */
public final class TimeoutEvent extends ChannelEvent {
    public final long congestionStartAt;
    public final long congestionDuration;
    public final String channelId;

    public TimeoutEvent(long congestionStartAt, long congestionDuration, String channelId) {
        super(RtcEventType.NetworkTimeout, 0);
        this.congestionStartAt = congestionStartAt;
        this.congestionDuration = congestionDuration;
        this.channelId = channelId;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeoutEvent)) return false;
        TimeoutEvent that = (TimeoutEvent) other;
        return congestionStartAt == that.congestionStartAt && congestionDuration == that.congestionDuration
                && Objects.equals(channelId, that.channelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(congestionStartAt, congestionDuration, channelId);
    }

    @Override
    public String toString() {
        return "TimeoutEvent(congestionStartAt=" + congestionStartAt + ", congestionDuration="
                + congestionDuration + ", channelId=" + channelId + ")";
    }
}
