package unnamed

/** Settings of a playback controller: whether it plays live. */
class PlaybackSettings(@JvmField val liveEnabled: Boolean)
