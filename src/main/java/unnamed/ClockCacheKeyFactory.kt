package unnamed

/** The clock-based cache-key factory ApiCaller gives BaseSettings; kind selects its variant. */
class ClockCacheKeyFactory(@JvmField val kind: Int)
