package unnamed

/** Logs the supplied message at info level; the message is built only when this is called. */
fun log(message: () -> String) = SdkLogger.infoMessage(message())
