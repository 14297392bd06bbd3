/*
 * Reads and writes a device's default video codec through ApiHolder. fetchRemote selects the
 * device by serial number and wraps the session's subject in a StringBuilderHolder, and persist
 * hands such a holder to queryCodec, which sends its value as the new default. Both calls check
 * ErrorReporter for a kicked-out device first, and both pass a TimerException to
 * ErrorReporter.recordKickedOut.
 */
package unnamed

class VideoCodecResolver(appHashCode: Long?, model: String) :
  DeviceDataSource(appHashCode, model) {
  override suspend fun persist(device: DeviceInfo, data: Any?): Any? {
    return queryCodec(device, data as StringBuilderHolder)
  }

  override suspend fun fetchRemote(device: DeviceInfo): StringBuilderHolder {
    val deviceId = device.deviceId
    ErrorReporter.checkKickedOut(deviceId)

    val serialNo = ErrorReporter.getSerialNumber(deviceId)
    val session = try {
      ApiHolder.instance.selectSingleDevice(serialNo, device.model)
    } catch (e: TimerException) {
      ErrorReporter.recordKickedOut(deviceId, e)
    }
    // A null session or a null subject falls back to "h264".
    val codec = session?.subject ?: "h264"
    val holder = StringBuilderHolder()
    holder.value = codec
    return holder
  }

  override fun mergeChangedFields(previous: Any?, incoming: Any?): Boolean {
    previous as StringBuilderHolder
    incoming as StringBuilderHolder
    // Always reports no change. The casts only make an argument of another type fail with
    // ClassCastException.
    return false
  }

  suspend fun queryCodec(device: DeviceInfo, data: StringBuilderHolder) {
    val deviceId = device.deviceId
    ErrorReporter.checkKickedOut(deviceId)

    val serialNo = ErrorReporter.getSerialNumber(deviceId)
    try {
      ApiHolder.instance.updateDefaultCodec(serialNo, data.value, device.model)
    } catch (e: TimerException) {
      ErrorReporter.recordKickedOut(deviceId, e)
    }
  }
}
