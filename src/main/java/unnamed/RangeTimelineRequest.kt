package unnamed

/** A timeline request for the records from startTime (ms) on. */
class RangeTimelineRequest(requestId: String, @JvmField val startTime: Long) : TimelineRequest(requestId)
