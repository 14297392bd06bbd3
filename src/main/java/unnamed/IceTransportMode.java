package unnamed;

/** Which ICE candidates a peer connection may use. */
public enum IceTransportMode {
    None,
    Relay,
    NoHost,
    All
}
