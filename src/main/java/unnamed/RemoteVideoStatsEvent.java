package unnamed;

/** The channel event that publishes a remote user's video statistics for a channel. */
public final class RemoteVideoStatsEvent extends ChannelEvent {
    public final String channelId;
    public final AgoraRemoteVideoStats stats;

    public RemoteVideoStatsEvent(String channelId, AgoraRemoteVideoStats stats) {
        super(RtcEventType.VideoStats);
        this.channelId = channelId;
        this.stats = stats;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String toString() {
        return "RemoteVideoStatsEvent(channelId=" + channelId + ", stats=" + stats + ")";
    }
}
