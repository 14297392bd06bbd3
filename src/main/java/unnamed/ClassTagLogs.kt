package unnamed

import android.util.Log

/*
 * Log lines tagged with the writing class's simple name, as NetvueRelayConnection (logInfo,
 * logWarn, logError), PlaybackController (logWarn, logVerbose) and P2pMediaSource (logErrorFor,
 * logThrowableFor) write them. They go to logcat through ErrorLogHelper or the given Logger.
 */

fun logInfo(cls: Class<*>, message: String) = ErrorLogHelper.log(Log.INFO, null, message, cls.simpleName)

fun logWarn(cls: Class<*>, message: String) = ErrorLogHelper.log(Log.WARN, null, message, cls.simpleName)

fun logError(cls: Class<*>, message: String) = ErrorLogHelper.log(Log.ERROR, null, message, cls.simpleName)

fun logErrorFor(cls: Class<*>, message: String) = ErrorLogHelper.log(Log.ERROR, null, message, cls.simpleName)

/** A warning, with the throwable's stack trace when one is given. */
fun logThrowableFor(cls: Class<*>, message: String, error: Throwable? = null) =
    ErrorLogHelper.log(Log.WARN, error, message, cls.simpleName)

/** A detail line (PlaybackController's), written through the given logger at debug level. */
fun logVerbose(cls: Class<*>, logger: Logger, message: String) = logger.debugMessage(message, cls.simpleName)
