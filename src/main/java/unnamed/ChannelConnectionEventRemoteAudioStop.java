package unnamed;

/**
 * Channel event: the remote side of the channel stopped sending audio.
 * ChannelConnectionEventRemoteAudioStopSerializer reads and writes it: element 0 is the event type, then one element per field, in order.
 */
public final class ChannelConnectionEventRemoteAudioStop extends RtcEventBase {
    public final String channelId;

    /**
     * The form ChannelConnectionEventRemoteAudioStopSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left out takes its default.
     */
    public ChannelConnectionEventRemoteAudioStop(int seenMask, RtcEventType eventType, String channelId) {
        super(checkFields(seenMask, eventType));
        this.channelId = channelId;
    }

    private static RtcEventType checkFields(int seenMask, RtcEventType eventType) {
        if ((seenMask & 3) != 3) {
            DescriptorUtils.throwMissingFields(seenMask, 3, ChannelConnectionEventRemoteAudioStopSerializer.INSTANCE.getDescriptor());
        }
        return eventType;
    }

    @Override
    public String getChannelId() {
        return this.channelId;
    }
}
