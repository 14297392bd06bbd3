package unnamed

/** One stored recording, by the time (ms) it starts. */
class TimelineRecord(@JvmField val timestamp: Long)
