package unnamed

/** Starts a replay from a point in time (ms). */
class ReplayCommand(@JvmField val startTimeMs: Long) : MediaSourceCommand("replay") {
    override fun toString(): String = "ReplayCommand(startTimeMs=$startTimeMs)"
}
