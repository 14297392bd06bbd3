package unnamed

/** Thrown when a request reaches a client whose job is no longer active. */
class ClientClosedException(message: String?, val code: Int, val writableStackTrace: Boolean) : IllegalStateException(message)
