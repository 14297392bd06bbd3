package unnamed

/**
 * The work ApiCaller starts after a device list change it announced: [fetch] has no fetch in the code to run
 * (it only logs), and [refreshDeviceList] reads the property data of the devices just created.
 */
object UserWorkflowHandler {
    @JvmStatic
    fun fetch() {
        AppHelper.debugLazy { "No workflow fetch after a device list change." }
    }

    /** Reads every property of each created device that is still in the device map. */
    @JvmStatic
    suspend fun refreshDeviceList(createdDeviceIds: Set<String>) {
        for (did in createdDeviceIds) {
            val device = ApiCaller.devicesById[did] ?: continue
            @Suppress("UNCHECKED_CAST")
            device.toData(device.properties as Set<ThrottledCache>, AppWallClock.now(true))
        }
    }
}
