package unnamed

/** What a playback session plays: a CVR (continuous video recording) timeline or an event playback. */
enum class PlaybackSourceType {
    CVR,
    PLAYBACK
}
