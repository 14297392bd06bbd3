package unnamed

/** Data-store state holding the current value [b], with its hash [c] and version [a]. */
class DataStoreData<T>(@JvmField val b: T, @JvmField val c: Int, version: Int) : DataStoreState<T>(version)
