package unnamed

/**
 * A file transfer failed with the given status (not found, not finished, no content length, a
 * range the server cannot serve, or other).
 */
class TransferException(
    @JvmField val status: RemoteFileInfoStatus,
    message: String?,
) : Exception(message)
