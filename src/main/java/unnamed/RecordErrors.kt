package unnamed

/*
 * A record request's error (code and message) under the names LivePlayer (LogStatus, with named
 * arguments) and SensorSource (RecordError) build it: the app's StatusMessage.
 */

fun LogStatus(code: Int, message: String?): StatusMessage = StatusMessage(code, message)

fun RecordError(code: Int, message: String?): StatusMessage = StatusMessage(code, message)
