package unnamed

/** Final data-store state once the store has closed: [b] is why. */
class DataStoreFinal<T>(@JvmField val b: Throwable) : DataStoreState<T>(Int.MAX_VALUE)
