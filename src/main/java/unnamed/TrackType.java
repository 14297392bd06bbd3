package unnamed;

/** The kind of a MOV track's samples. */
public enum TrackType {
    AUDIO,
    VIDEO
}
