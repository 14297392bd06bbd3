package unnamed

/**
 * A settings source's dispatcher (BaseSettings' fourth argument, as CodecSupportProvider's
 * decodeAndDispatch/syncRawData call it): hands one piece of a device's data, loaded or pushed, to
 * the device's property entries that take that kind of data. context carries what the device can do
 * and the data's type code and time.
 */
fun interface DeviceDataDispatcher {
    fun notifyListeners(data: Any, device: DeviceInfo, context: DevicePropertyParserContext)
}
