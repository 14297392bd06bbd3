package unnamed;

/**
 * Channel event: a media source's connection state changed (NetvueRelayConnection.updateState posts it to its
 * SessionTracer before the state changes). It is no protocol event of its own (RtcEventType.Unknown); its message
 * tells the change as "old -> new".
 */
public final class StateUpdateEvent extends RtcEventBase {
    public final PlayerState newState;
    public final PlayerState oldState;
    public final String channelId;

    public StateUpdateEvent(PlayerState newState, PlayerState oldState, String channelId) {
        super(RtcEventType.Unknown, 0);
        this.newState = newState;
        this.oldState = oldState;
        this.channelId = channelId;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String getMessage() {
        return oldState + " -> " + newState;
    }

    @Override
    public String toString() {
        return "StateUpdateEvent(channelId=" + channelId + ", " + getMessage() + ")";
    }
}
