package unnamed

/** What a playback session plays: a CVR (continuous video recording) timeline or an event playback. */
enum class PlaybackSourceType {
    CVR,
    PLAYBACK;

    /** The number the Flutter side sends for it (allocPlayer's playbackSource): its position, cloud (CVR) first. */
    val value: Int
        get() = ordinal
}
