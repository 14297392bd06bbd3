package unnamed

import android.content.Context
import android.os.PowerManager

/** The one wake lock held while a wakeful intent is handed to the messaging service. */
object WakeLockHolder {
    /** Guards [initialize] and the use of [wakeLock]. */
    @JvmField
    val LOCK = Any()

    @JvmStatic
    lateinit var wakeLock: PowerManager.WakeLock

    /** Creates the partial, reference-counted wake lock on first use. */
    @JvmStatic
    fun initialize(context: Context) {
        synchronized(LOCK) {
            if (!::wakeLock.isInitialized) {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder")
                wakeLock.setReferenceCounted(true)
            }
        }
    }
}
