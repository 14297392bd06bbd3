package unnamed

import android.util.Log

/** A warning line tagged with this class's simple name (ConfigValueProvider's CDN URL checks). */
fun Class<*>.logWarning(message: String) = ErrorLogHelper.log(Log.WARN, null, message, simpleName)
