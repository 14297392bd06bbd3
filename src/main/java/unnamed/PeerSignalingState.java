package unnamed;

/** The signaling state of a peer connection, as the app names it (PeerStateMapper.signaling maps the native state). */
public enum PeerSignalingState {
    Stable,
    HaveLocalOffer,
    HaveLocalPranswer,
    HaveRemoteOffer,
    HaveRemotePranswer,
    Closed
}
