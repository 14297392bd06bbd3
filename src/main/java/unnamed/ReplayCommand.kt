package unnamed

/** Starts a replay from a point in time (ms), with the remote audio (speaker) on or off. */
class ReplayCommand(@JvmField val startTimeMs: Long, @JvmField val withAudio: Boolean) : MediaSourceCommand("replay") {
    override fun toString(): String = "ReplayCommand(startTimeMs=$startTimeMs, withAudio=$withAudio)"
}
