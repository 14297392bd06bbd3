package unnamed

/**
 * The dispatcher of a settings source whose data is one value in a box (ResultHolder; the value case of
 * the settings dispatchers, TaskDispatcher.dispatch kind 6): each entry of the device of the given kind
 * takes the boxed value as its own (update), when it accepts the type code and holds nothing newer, and
 * then raises both bounds.
 */
class HolderValueDispatcher(private val kind: Class<*>) : DeviceDataDispatcher {
    override fun notifyListeners(data: Any, device: DeviceInfo, context: DevicePropertyParserContext) {
        val value = (data as ResultHolder).value
        for (entry in device.properties.toList()) {
            if (kind.isInstance(entry) && entry is ThrottledCache && entry.isAcceptable(context.priority)
                && entry.latestTimestamp <= context.timestamp
            ) {
                entry.update(value)
                entry.raiseMinVersion(context.priority)
                entry.raiseLatestTimestamp(context.timestamp)
            }
        }
    }
}
