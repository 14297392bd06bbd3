package unnamed;

import org.webrtc.DataChannel;

/** The data channel of an RTC client's peer connection, with the client it belongs to. */
public final class DataChannelHolder {
    public final DataChannel channel;
    public final RtcClient client;

    public DataChannelHolder(DataChannel channel, RtcClient client) {
        this.channel = channel;
        this.client = client;
    }

    /** The app's name for a native data channel state. */
    public static ChannelState mapState(DataChannel.State state) {
        switch (state) {
            case CONNECTING:
                return ChannelState.Connecting;
            case OPEN:
                return ChannelState.Open;
            case CLOSING:
                return ChannelState.Closing;
            default:
                return ChannelState.Closed;
        }
    }
}
