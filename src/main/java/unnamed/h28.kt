package unnamed

/** Data-store state after a failed read: [b] is the failure, rethrown to readers. */
class h28<T>(@JvmField val b: Throwable, version: Int) : ex8<T>(version)
