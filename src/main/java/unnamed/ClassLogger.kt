package unnamed

import android.util.Log

/** Logs under the simple name of the class that logs. */
object ClassLogger {
    /** defaults: bit 2 set means no throwable was passed. */
    @JvmStatic
    fun log(owner: Class<*>, message: String, error: Throwable?, defaults: Int) {
        val cause = if (defaults and 2 != 0) null else error
        Log.i(owner.simpleName, message, cause)
    }
}
