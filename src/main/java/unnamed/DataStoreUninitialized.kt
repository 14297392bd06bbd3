package unnamed

/** Data-store state before the first read. */
object DataStoreUninitialized : DataStoreState<Any?>(-1)
