package unnamed;

/**
 * Channel event: media stopped flowing on the channel, with the reason when one is given.
 * MediaTransferStopEventSerializer reads and writes it: element 0 is the event type, then one element per field, in order.
 */
public final class MediaTransferStopEvent extends RtcEventBase {
    public final String channelId;
    public final String message;

    /**
     * The form MediaTransferStopEventSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left out takes its default.
     */
    public MediaTransferStopEvent(int seenMask, RtcEventType eventType, String channelId, String message) {
        super(checkFields(seenMask, eventType));
        this.channelId = channelId;
        this.message = (seenMask & 4) != 0 ? message : null;
    }

    private static RtcEventType checkFields(int seenMask, RtcEventType eventType) {
        if ((seenMask & 3) != 3) {
            DescriptorUtils.throwMissingFields(seenMask, 3, MediaTransferStopEventSerializer.INSTANCE.getDescriptor());
        }
        return eventType;
    }

    @Override
    public String getChannelId() {
        return this.channelId;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
