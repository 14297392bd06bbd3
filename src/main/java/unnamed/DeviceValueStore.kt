package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Values the live player keeps per device across runs (ValueLoadCoroutine), in the app's
 * "device_values" preferences under "<key>_<deviceId>": the index of the source an A4x device is
 * played with ([SOURCE_INDEX]) and, by kind, the latest snapshot taken of it (kind 0).
 */
object DeviceValueStore {
    const val SOURCE_INDEX = "source_index"
    private const val SNAPSHOT = "snapshot"

    private fun prefs(): SharedPreferences =
        SdkContext.getApplicationContext().getSharedPreferences("device_values", Context.MODE_PRIVATE)

    /** The Int stored under key for the device, or null when none is. */
    @JvmStatic
    suspend fun readInt(deviceId: String, key: String): Int? = withContext(Dispatchers.IO) {
        val prefs = prefs()
        val name = key + "_" + deviceId
        if (prefs.contains(name)) prefs.getInt(name, 0) else null
    }

    /** Stores value for the device under kind (0: its latest snapshot). */
    @JvmStatic
    fun put(kind: Int, deviceId: String, value: String) {
        val key = when (kind) {
            0 -> SNAPSHOT
            else -> "value$kind"
        }
        prefs().edit().putString(key + "_" + deviceId, value).apply()
    }
}
