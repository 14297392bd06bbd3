package unnamed

/**
 * The outcome of a load that failed before it started: a result code (-1 when preparing failed)
 * and the error that stopped it.
 */
data class LoadFailure(@JvmField val code: Int, @JvmField val cause: Throwable)
