package unnamed

/**
 * Makes sure a thing's IoT data (shadow) client exists before its shadow is read
 * (BaseSettings.deviceSync, ThingShadowStore.fetchRemote): CHOSEN (the code shows only the call), the
 * client of the thing's IoT region and group, built as IotMqttRouter builds the clients of a device list,
 * so a shadow can be read before the listed devices' connections were set up. A thing that is not
 * listed, or that has no IoT region or endpoint, is left as it is.
 */
object ShadowClientPreparer {
    suspend fun prepare(thingName: String) {
        val record = DeviceLookup.store.find(thingName) ?: return
        val region = RegionResolver.regionOf(record) ?: return
        IotMqttRouter.getOrCreateIotClient(region, IotStateStore.dataClientKey(region))
    }
}
