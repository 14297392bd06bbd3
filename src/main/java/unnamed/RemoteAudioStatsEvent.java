package unnamed;

/** The channel event that publishes a remote user's audio statistics for a channel. */
public final class RemoteAudioStatsEvent extends ChannelEvent {
    public final String channelId;
    public final RemoteAudioStatsSnapshot stats;

    public RemoteAudioStatsEvent(String channelId, RemoteAudioStatsSnapshot stats) {
        super(RtcEventType.AudioStats);
        this.channelId = channelId;
        this.stats = stats;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String toString() {
        return "RemoteAudioStatsEvent(channelId=" + channelId + ", stats=" + stats + ")";
    }
}
