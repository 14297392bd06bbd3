package unnamed;

/** What a media source connects for. */
public enum ConnectMode {
    Play
}
