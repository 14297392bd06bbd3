package unnamed;

/** The signaling state of a peer connection, as the app names it (PeerStateMapper.signaling maps the native state). */
public enum SignalingState2 {
    Stable,
    HaveLocalOffer,
    HaveLocalPranswer,
    HaveRemoteOffer,
    HaveRemotePranswer,
    Closed
}
