package unnamed;

/** State of a WebRTC data channel, as the app names it (DataChannelHolder.mapState maps the native state). */
public enum ChannelState {
    Connecting,
    Open,
    Closing,
    Closed
}
