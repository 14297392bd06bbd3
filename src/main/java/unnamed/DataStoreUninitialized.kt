package unnamed

/** Data-store state before the first read. */
object DataStoreUninitialized : ex8<Any?>(-1)
