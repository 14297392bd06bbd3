package unnamed

/** A request for a device's recording timeline, answered under its id. */
open class TimelineRequest(@JvmField val requestId: String)
