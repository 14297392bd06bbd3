package unnamed

/** Final data-store state once the store has closed: [b] is why. */
class qf4<T>(@JvmField val b: Throwable) : ex8<T>(Int.MAX_VALUE)
