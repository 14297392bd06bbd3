package unnamed

/**
 * The work ApiCaller starts after a device list change it announced: [fetch] runs the fetch its
 * owner installs ([fetcher]; the code installs none, so without one it only logs), and
 * [refreshDeviceList] reads the property data of the devices just created.
 */
object UserWorkflowHandler {
    /** The fetch to run after a device list change; set by whoever owns it. */
    @JvmStatic
    @Volatile
    var fetcher: (suspend () -> Unit)? = null

    @JvmStatic
    suspend fun fetch() {
        val block = fetcher
        if (block == null) {
            AppHelper.debugLazy { "No workflow fetch installed." }
            return
        }
        block()
    }

    /** Reads every property of each created device that is still in the device map. */
    @JvmStatic
    suspend fun refreshDeviceList(createdDeviceIds: Set<String>) {
        for (did in createdDeviceIds) {
            val device = ApiCaller.devicesById[did] ?: continue
            @Suppress("UNCHECKED_CAST")
            device.toData(device.properties as Set<ThrottledCache>, Clock2.now(true))
        }
    }
}
