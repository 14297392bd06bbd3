package unnamed

/** A4x device checks used by the A4x fetchers; each forwards to ErrorReporter. */
object A4xDeviceHelper {
    /** The A4x serial number of the device; throws when it is not a known A4x device. */
    fun getSerialNumber(deviceId: String): String = ErrorReporter.getSerialNumber(deviceId)

    /** Throws while the device was kicked out within the last ten minutes. */
    fun checkKickedOut(deviceId: String) = ErrorReporter.checkKickedOut(deviceId)

    /** Records a kick-out for the device when the error says so, and rethrows the error. */
    fun fail(deviceId: String, error: A4xException): Nothing = ErrorReporter.recordKickedOut(deviceId, error)
}
