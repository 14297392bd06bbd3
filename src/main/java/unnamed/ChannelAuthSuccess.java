package unnamed;

/**
 * Channel event: the channel passed authentication.
 * ChannelAuthSuccessSerializer reads and writes it: element 0 is the event type, then one element per field, in order.
 */
public final class ChannelAuthSuccess extends ChannelEvent {
    public final String channelId;

    /**
     * The form ChannelAuthSuccessSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left out takes its default.
     */
    public ChannelAuthSuccess(int seenMask, RtcEventType eventType, String channelId) {
        super(checkFields(seenMask, eventType));
        this.channelId = channelId;
    }

    /** The event for a channel that passed authentication (its session id). */
    public ChannelAuthSuccess(String channelId) {
        super(RtcEventType.AuthenticationSuccess, 0);
        this.channelId = channelId;
    }

    private static RtcEventType checkFields(int seenMask, RtcEventType eventType) {
        if ((seenMask & 3) != 3) {
            DescriptorUtils.throwMissingFields(seenMask, 3, ChannelAuthSuccessSerializer.INSTANCE.getDescriptor());
        }
        return eventType;
    }

    @Override
    public String getChannelId() {
        return this.channelId;
    }
}
