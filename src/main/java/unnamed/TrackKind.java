package unnamed;

/**
 * Kind of a media track: "audio" or "video".
 */
public enum TrackKind {
    Audio,
    Video
}
