package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The app's name for the Facebook SDK's CrashShieldHandler: callers ask whether a class's guarded
 * code has crashed (crashingObjects / failedClasses) and record a crash (handleThrowable / handle).
 * Everything forwards to CrashShieldHandler.
 */
object CrashGuard {
    /** The objects CrashShieldHandler has marked as crashing. */
    object CrashingObjects {
        operator fun contains(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)
    }

    @JvmField
    val crashingObjects = CrashingObjects

    @JvmField
    val failedClasses = CrashingObjects

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) {
        CrashShieldHandler.handleThrowable(e, o)
    }

    @JvmStatic
    fun handle(o: Any, e: Throwable) {
        CrashShieldHandler.handleThrowable(e, o)
    }
}
