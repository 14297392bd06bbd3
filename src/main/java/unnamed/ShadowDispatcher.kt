package unnamed

/**
 * The shadow's dispatcher (ShadowSettings): each entry of the device that is kept in step with the
 * shadow (a CommandHandler) reads its value out of the shadow document, as the settings dispatchers
 * hand their data to their listeners (TaskDispatcher.dispatch): an entry takes it when it accepts the
 * type code and holds nothing newer, and then raises both bounds.
 */
object ShadowDispatcher : DeviceDataDispatcher {
    override fun notifyListeners(data: Any, device: DeviceInfo, context: DevicePropertyParserContext) {
        val shadow = data as Snapshot
        for (entry in device.properties.toList()) {
            if (entry is CommandHandler && entry is ThrottledCache && entry.isAcceptable(context.priority)
                && entry.latestTimestamp <= context.timestamp
            ) {
                entry.updateStateFromRequest(device.id, shadow, context)
                entry.raiseMinVersion(context.priority)
                entry.raiseLatestTimestamp(context.timestamp)
            }
        }
    }

    /** The entries' values go into the shadow's desired state (attachSignals), which the shadow's store sends. */
    override fun writeEntries(data: Any, device: DeviceInfo, entries: Set<ThrottledCache>, context: DevicePropertyParserContext): Boolean {
        val shadow = data as Snapshot
        if (shadow.pair.desired == null) shadow.pair.desired = Snapshot.decode("{\"state\":{\"desired\":{}}}").pair.desired
        entries.filterIsInstance<CommandHandler>().forEach { it.attachSignals(device.id, shadow, context) }
        return true
    }
}
