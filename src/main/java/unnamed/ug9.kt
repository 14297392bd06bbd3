package unnamed

/** Data-store state before the first read. */
object ug9 : ex8<Any?>(-1)
