package unnamed;

/** Whether TCP ICE candidates are gathered. */
public enum TcpCandidateMode {
    Enabled,
    Disabled
}
