package unnamed

/**
 * A settings source's dispatcher (BaseSettings' fourth argument, as CodecSupportProvider's
 * decodeAndDispatch/syncRawData call it): hands one piece of a device's data, loaded or pushed, to
 * the device's property entries that take that kind of data. context carries what the device can do
 * and the data's type code and time.
 */
fun interface DeviceDataDispatcher {
    fun notifyListeners(data: Any, device: DeviceInfo, context: DevicePropertyParserContext)

    /**
     * Puts the values of the given entries that take this kind of data into data (a new document of the
     * source's data class) for the source to submit; false when this kind of data is not written back
     * (the device list, for one, is read-only).
     */
    fun writeEntries(data: Any, device: DeviceInfo, entries: Set<ThrottledCache>, context: DevicePropertyParserContext): Boolean = false
}
