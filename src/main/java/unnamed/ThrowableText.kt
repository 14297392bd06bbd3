package unnamed

/** The throwable as a log line: its class, message and stack trace, causes included. */
fun Throwable.toLogString(): String = stackTraceToString()

/** The throwable for a log message, as [Throwables.describe] gives it. */
fun Throwable.describe(): String = Throwables.describe(this)
