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

    /**
     * The form ChannelConnectionEventAudioStatsSerializer.deserialize calls: bit i of seenMask is set when
     * element i (eventType, channelId, data) was read; all three are required.
     */
    public RemoteAudioStatsEvent(int seenMask, RtcEventType eventType, String channelId, RemoteAudioStatsSnapshot stats) {
        super(checkFields(seenMask, eventType));
        this.channelId = channelId;
        this.stats = stats;
    }

    private static RtcEventType checkFields(int seenMask, RtcEventType eventType) {
        if ((seenMask & 7) != 7) {
            java.util.List<String> missing = new java.util.ArrayList<>();
            String[] names = {"eventType", "channelId", "data"};
            for (int i = 0; i < 3; i++) {
                if ((seenMask & (1 << i)) == 0) {
                    missing.add(names[i]);
                }
            }
            throw new kotlinx.serialization.MissingFieldException(missing, "com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventAudioStats");
        }
        return eventType;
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
