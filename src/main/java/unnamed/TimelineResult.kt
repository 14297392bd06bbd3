package unnamed

/** The recorded spans answering one timeline request. */
class TimelineResult(@JvmField val requestId: String, @JvmField val spans: List<TimeSpan>)
