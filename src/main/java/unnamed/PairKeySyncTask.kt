package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * PairKeyBindingTask's job once the server reports the device registered with the pair key: brings the
 * bound device into the device list (DeviceManager.findDeviceAsync loads the list when the device is
 * not in memory yet), so the app knows it as soon as the binding completes.
 */
class PairKeySyncTask(
    private val serialNumber: String,
    private val pairKeyInfo: KeyPair,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val device = DeviceManager.findDeviceAsync(serialNumber, "pairKeyBinding")
        AppHelper.infoMessage("[$serialNumber] registered with pair key ${pairKeyInfo.key}, device listed: ${device != null}")
    }
}
