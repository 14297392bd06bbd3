package unnamed

/** Final data-store state once the store has closed: [b] is why. */
class qf4<T>(@JvmField val b: Throwable) : DataStoreState<T>(Int.MAX_VALUE)
