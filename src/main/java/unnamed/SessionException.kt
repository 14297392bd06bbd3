package unnamed

/**
 * A session's failure. DeviceCloudClient.getPlayTicket tells it apart from other send failures (it
 * then resets the session's hub entry before rethrowing); SuspendingContinuation declares it thrown.
 */
class SessionException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
