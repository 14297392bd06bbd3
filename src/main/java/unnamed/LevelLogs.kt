package unnamed

import android.util.Log

/**
 * Log lines at one level each, tagged with the simple name of the class that logs (LanChannel's warn, debug
 * and error). The last argument is the call's default-argument mask: bit 2 set means no throwable was given.
 */
object LevelLogs {
    @JvmStatic
    fun warn(owner: Class<*>, message: String, error: Throwable?, mask: Int) =
        ClassLog.log(owner, message, if (mask and 2 != 0) null else error, Log.WARN)

    @JvmStatic
    fun error(owner: Class<*>, message: String, error: Throwable?, mask: Int) =
        ClassLog.log(owner, message, if (mask and 2 != 0) null else error, Log.ERROR)

    @JvmStatic
    fun debug(owner: Class<*>, message: String, @Suppress("UNUSED_PARAMETER") mask: Int) =
        ClassLog.log(owner, message, Log.DEBUG)
}
