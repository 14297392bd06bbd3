package unnamed

import kotlinx.serialization.Serializable

/** BleSdk.scanWiFi's argument (BleWifiCoroutine case 5): the device, by its tag (serial number), to scan Wi-Fi networks with. */
@Serializable
data class WifiScanRequest(@JvmField val deviceTag: String)
