package unnamed;

/** Where recorded video is played back from. */
public enum PlaybackSource {
    Cloud,
    SDCard
}
