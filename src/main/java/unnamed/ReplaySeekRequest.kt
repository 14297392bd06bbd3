package unnamed

/** Seeks a replay to a point in time (ms). The time is also read as startTimeMs. */
class ReplaySeekRequest(@JvmField val newPointTimeStamp: Long) : MediaSourceCommand("seek") {
    val startTimeMs: Long get() = newPointTimeStamp

    override fun toString(): String = "ReplaySeekRequest(newPointTimeStamp=$newPointTimeStamp)"
}
