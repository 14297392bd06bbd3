package unnamed

/**
 * The LAN bind of one device the LAN search found (runLanDeviceSearch, DeviceBinder.bindBySerialTask):
 * the serial number the binding request was made for (nvr), the serial number the device reported,
 * the connect code registered for the device (DeviceKeyRegistrar.registerDeviceKey; null when the
 * device gave no network name) and the name it is set up under.
 */
class PairSession(
    @JvmField val nvr: String,
    @JvmField val serial: String,
    @JvmField val connectCode: String?,
    @JvmField val setupName: String,
) {
    override fun toString(): String = "PairSession(nvr=$nvr, serial=$serial, setupName=$setupName)"
}
