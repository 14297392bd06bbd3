package unnamed;

/**
 * Channel event ChannelConnectionEventRemoteAudioStarted: the remote side of the channel started sending audio.
 * RemoteAudioStartedSerializer reads and writes it: element 0 is the event type, element 1 the channel id (c).
 */
public final class RemoteAudioStartedEvent extends ChannelEvent {
    public final String c;

    /** The form RemoteAudioStartedSerializer.deserialize calls: bit 0 eventType, bit 1 channelId; both required. */
    public RemoteAudioStartedEvent(int seenMask, RtcEventType eventType, String channelId) {
        super(checkFields(seenMask, eventType));
        this.c = channelId;
    }

    /** A RemoteAudioStarted event of channelId. */
    public RemoteAudioStartedEvent(String channelId) {
        super(RtcEventType.RemoteAudioStarted, 0);
        this.c = channelId;
    }

    private static RtcEventType checkFields(int seenMask, RtcEventType eventType) {
        if ((seenMask & 3) != 3) {
            DescriptorUtils.throwMissingFields(seenMask, 3, RemoteAudioStartedSerializer.INSTANCE.getDescriptor());
        }
        return eventType;
    }

    @Override
    public String getChannelId() {
        return this.c;
    }
}
