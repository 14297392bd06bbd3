package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** The binding calls of PairBinder on the device API (v1/addDevice) and on the A4x binding API. */
object NetvueApi {
    /**
     * A pair key for serialNumber that stays valid for at least minExpirationInMillis more, fetched
     * (again, while the server hands out keys already used) until one fits; null when none came
     * within timeoutInMillis. The fetch runs as its own Deferred, which PairBinder.replaceJob keeps
     * so that one fetch runs at a time per serial number.
     */
    suspend fun getPairKey(serialNumber: String, minExpirationInMillis: Int, timeoutInMillis: Long): KeyPair? =
        withTimeoutOrNull(timeoutInMillis) {
            coroutineScope { async { FetchPairKeyWithRetry(this, serialNumber, minExpirationInMillis, timeoutInMillis) }.await() }
        }

    /**
     * Where the binding with this pair key stands on the server. The key's region is not known
     * here, so the default endpoint answers.
     */
    suspend fun getNetvuePairStatus(key: KeyPair, serialNumber: String): GetPairBindingStatusResponse =
        AccountManager.deviceApi.getPairBindingStatus(null, requireNotNull(key.key) { "pair key of $serialNumber has no key" })

    /**
     * Starts a binding by bind code (the A4x path): the server's bind code for the device's Wi-Fi
     * (PlaceRequest), answered as the request's key and the payload for the device.
     */
    suspend fun bindByCode(language: String, utm: String?, ssid: String, password: String, timezone: String): PairResult? =
        coroutineScope { PlaceRequest(language, utm ?: "", ssid, password, timezone, 0).invoke(this) as PairResult? }
}
