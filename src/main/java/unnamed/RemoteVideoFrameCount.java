package unnamed;

/**
 * Channel event: how many video frames of the given size the remote side of a channel has sent.
 * RemoteVideoFrameCountSerializer reads and writes it: element 0 is the event type, then one element per field, in order.
 */
public final class RemoteVideoFrameCount extends ChannelEvent {
    public final String channelId;
    public final int width;
    public final int height;
    public final int count;

    /**
     * The form RemoteVideoFrameCountSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left out takes its default.
     */
    public RemoteVideoFrameCount(int seenMask, RtcEventType eventType, String channelId, int width, int height, int count) {
        super(checkFields(seenMask, eventType));
        this.channelId = channelId;
        this.width = (seenMask & 4) != 0 ? width : 0;
        this.height = (seenMask & 8) != 0 ? height : 0;
        this.count = (seenMask & 16) != 0 ? count : 0;
    }

    /** A RemoteVideoFrameCount event: the remote side of channelId has sent count frames of width x height. */
    public RemoteVideoFrameCount(String channelId, int width, int height, int count) {
        super(RtcEventType.RemoteVideoFrameCount, 0);
        this.channelId = channelId;
        this.width = width;
        this.height = height;
        this.count = count;
    }

    private static RtcEventType checkFields(int seenMask, RtcEventType eventType) {
        if ((seenMask & 3) != 3) {
            DescriptorUtils.throwMissingFields(seenMask, 3, RemoteVideoFrameCountSerializer.INSTANCE.getDescriptor());
        }
        return eventType;
    }

    @Override
    public String getChannelId() {
        return this.channelId;
    }
}
