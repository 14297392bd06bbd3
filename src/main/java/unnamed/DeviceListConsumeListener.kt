package unnamed

/**
 * ApiCaller's listener on BaseSettings.consumeRegistry: keeps the last device list snapshot put
 * into the registry's store under "dev-list" (other keys are not its concern).
 */
class DeviceListConsumeListener : BaseSettings.ConsumeListener {
    /** The last device list snapshot consumed, or null before the first one. */
    @Volatile
    var lastDeviceList: DeviceListSnapshot? = null
        private set

    override fun onConsume(key: String, value: Any) {
        if (key == "dev-list" && value is DeviceListSnapshot) {
            lastDeviceList = value
        }
    }
}
