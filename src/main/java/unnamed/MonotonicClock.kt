/*
 * Gives time elapsed since boot in nanoseconds, at full resolution when selector is 0 and
 * otherwise from the millisecond clock scaled up.
 */
package unnamed

import android.os.SystemClock

class ElapsedTimeSource(@JvmField val selector: Int) {

    fun elapsedNanos(): Long {
        return when (selector) {
            0 -> SystemClock.elapsedRealtimeNanos()
            else -> SystemClock.elapsedRealtime() * 1_000_000L
        }
    }

    companion object {
        @JvmStatic
        suspend fun findDeviceBySerial(arguments: Any?): DeviceInfo? {
            // A null map or missing key gives a null serial, which matches only devices without a
            // serial number.
            val map = arguments as Map<*, *>?
            val serial = map?.get("serialNumber") as String?
            return DeviceStore.loadDeviceList(false, null).firstOrNull { it.serialNumber == serial }
        }
    }
}
