package unnamed

/**
 * The device-list settings source's dispatcher (DefaultCollectionSettings): each entry of the device
 * that takes the device-list record (a DeviceStateSink) reads its value out of it, as the settings
 * dispatchers hand their data to their listeners (TaskDispatcher.dispatch, its device-record case):
 * an entry takes it when it accepts the type code and holds nothing newer, and then raises both bounds.
 */
object RecordDispatcher : DeviceDataDispatcher {
    override fun notifyListeners(data: Any, device: DeviceInfo, context: DevicePropertyParserContext) {
        val record = data as RawDeviceInfo
        for (entry in device.properties.toList()) {
            if (entry is DeviceStateSink && entry is ThrottledCache && entry.isAcceptable(context.priority)
                && entry.latestTimestamp <= context.timestamp
            ) {
                entry.applyRange(device.id, record, context)
                entry.raiseMinVersion(context.priority)
                entry.raiseLatestTimestamp(context.timestamp)
            }
        }
    }
}
