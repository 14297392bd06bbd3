package unnamed;

/**
 * Channel event: media started flowing on the channel.
 * ChannelMediaTransferStartSerializer reads and writes it: element 0 is the event type, then one element per field, in order.
 */
public final class ChannelConnectionEventMediaTransferStart extends ChannelEvent {
    public final String channelId;

    /**
     * The form ChannelMediaTransferStartSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left out takes its default.
     */
    public ChannelConnectionEventMediaTransferStart(int seenMask, RtcEventType eventType, String channelId) {
        super(checkFields(seenMask, eventType));
        this.channelId = channelId;
    }

    private static RtcEventType checkFields(int seenMask, RtcEventType eventType) {
        if ((seenMask & 3) != 3) {
            DescriptorUtils.throwMissingFields(seenMask, 3, ChannelMediaTransferStartSerializer.INSTANCE.getDescriptor());
        }
        return eventType;
    }

    @Override
    public String getChannelId() {
        return this.channelId;
    }
}
