/*
 * Tracks when serial numbers were kicked out and refuses them for ten minutes afterwards, and
 * resolves a device id to its A4x serial number. recordKickedOut stamps the shared kickedOutTimes
 * map only for the UserKickedOut code, and checkKickedOut compares that stamp with the same
 * AppWallClock reading.
 */
package unnamed

object ErrorReporter {

    /** Time at which each serial number was last kicked out. */
    val kickedOutTimes = mutableMapOf<String, Long>()

    /**
     * Always rethrows the given error, so a caller can use it as the last expression of a catch
     * block; other error codes pass through without being recorded.
     */
    fun recordKickedOut(sn: String, error: NvAuthException): Nothing {
        if (error.apiResultCode == ErrorCode.UserKickedOut.value) {
            this.kickedOutTimes[sn] = AppWallClock.elapsed(false)
        }
        throw error
    }

    /** Fails while the serial number was kicked out within the last ten minutes. */
    fun checkKickedOut(sn: String) {
        val apiResultCode = ErrorCode.UserKickedOut
        val kickedOutTime = kickedOutTimes[sn]
        val currentTime = AppWallClock.elapsed(false)
        // The limit is inclusive: a stamp of 1,000,000 still fails at 1,600,000 but passes at
        // 1,600,001.
        if (kickedOutTime != null && currentTime - kickedOutTime <= 600000L) {
            throw NVHttpResponseException("$sn: A4x.UserKickedOut!", apiResultCode.value, null)
        }
    }

    fun getSerialNumber(source: String): String {
        val deviceLogic = ApiCaller
        val deviceInfo = deviceLogic.devicesById[source]
        // A null isA4xDevice counts as not A4x, and a missing device gives the same exception.
        if (deviceInfo == null || deviceInfo.isA4xDevice != true) {
            val message = "Device $source is not an A4x Device!"
            AppHelper.warnLazy { message }
            throw DeviceNotFoundException(message)
        }
        val serialNumber = deviceInfo.serialNumber
        if (serialNumber == null || serialNumber.isEmpty()) {
            val message = "The A4x serial number is invalid for device $source!"
            AppHelper.warnLazy { message }
            throw DeviceNotFoundException(message)
        }
        return serialNumber
    }
}
