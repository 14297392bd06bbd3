package unnamed

/**
 * Downloading an event's video failed: the kind of failure and what caused it.
 */
class DownloadException(
    @JvmField val type: DownloadErrorType,
    cause: Throwable? = null,
) : Exception(cause?.message, cause)
