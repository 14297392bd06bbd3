package unnamed

/** Data-store state after a failed read: [b] is the failure, rethrown to readers. */
class DataStoreReadException<T>(@JvmField val b: Throwable, version: Int) : DataStoreState<T>(version)
