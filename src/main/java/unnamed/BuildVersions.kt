package unnamed

import android.os.Build

/** Checks of the platform version the app runs on. */
object BuildVersions {
    /** True on Android 8.0 (O, API 26) and later. */
    @JvmStatic
    fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
