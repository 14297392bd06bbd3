package unnamed;

/** How RTCP is multiplexed on a peer connection: negotiated or required. */
public enum RtcpMuxMode {
    Negotiate,
    Require
}
