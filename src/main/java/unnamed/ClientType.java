package unnamed;

/** Whether a client runs the thick or the thin client (TaggedWrapper.zza picks it from ClientEnvironment). */
public enum ClientType {
    TYPE_THICK,
    TYPE_THIN
}
