package unnamed;

/**
 * The kind of media a track carries.
 */
public enum MediaTrackType {
    AUDIO,
    VIDEO
}
