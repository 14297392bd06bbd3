package unnamed

/** The throwable as a log line: its class, message and stack trace, causes included. */
fun Throwable.toLogString(): String = stackTraceToString()

/** The throwable in a few words for a log message: its class name and message. */
fun Throwable.describe(): String = "${javaClass.simpleName}: $message"
