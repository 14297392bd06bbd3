package unnamed

/**
 * Hands a device's data that came by itself (each DeviceEventBus event: the device-list record when a device
 * is made or updated, a shadow the IoT cloud pushed, "IoTShadowUpdated") to the settings source of its class:
 * the source keeps it in its cache, then its dispatcher hands it to the device's entries. CodecSupportProvider's
 * syncRawData, moved out of that merged class; its GenericDeviceUpdate is the build's DeviceLifecycleEvent
 * (timestamp = createdAt, updateTime = timestamp, origin = reason). Data no source takes is logged at debug level
 * (CHOSEN: the first commit fails an assertion, which here would fail the poster; DeviceChannel.acknowledge posts
 * the written entries themselves).
 */
object DeviceDataSync {
        /**
         * This works like decodeAndDispatch, but the packet is stored in the entry's cache before
         * listeners are notified, so they can already read it from the cache.
         */
        @JvmStatic
        fun syncRawData(gg: DeviceLifecycleEvent) {
            val device = gg.device
            val rawData = gg.payload
            
            val pair = BaseSettings.ALL.firstOrNull { it.extract(rawData) != null }
            if (pair != null) {
                val packet = pair.extract(rawData)
                if (packet != null) {
                    pair.store.syncToDevice(gg.createdAt, packet, device.serialNumber, gg.reason ?: "")
                    pair.deliver(device, packet, gg.timestamp, gg.createdAt)
                } else {
                    AppHelper.warnMessage("Failed to sync ${rawData::class.java.simpleName} to DeviceNode!")
                }
            } else {
                AppHelper.debugLazy { "Unknown raw data type: ${rawData::class.java.simpleName} for ${device.deviceId}" }
            }
        }
}
