/*
 * Carries the parameters for a device-binding request and runs it when invoked. Only variant 0
 * does any work: it fetches a bind code, asks for the device binding with that code, stores babyId
 * against the returned device key in PairBinder.pendingRequests and returns both parts as a
 * PairResult.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlaceRequest(
    private val lang: String,
    private val utm: String,
    private val ssid: String,
    private val deviceId: String,
    private val babyId: String,
    private val variant: Int,
    ) {
    // Variant 0 resolves the bind result; the location update (variant 1) is DevicePlaceUpdate's.
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> fetchBindResult()
        else -> throw IllegalStateException("PlaceRequest has no variant $variant")
    }

    /**
     * Both lookups must succeed in order, and each failure raises TimerException -2005.
     */
    private suspend fun fetchBindResult(): PairResult {
        val bindCode = ApiHolder.api.queryBindCode()
        // Only "zh" is rewritten, to "cn"; every other language code is sent as given.
        val packedLang = if (lang == "zh") "cn" else lang
        SdkLogger.infoMessage(SdkLogger.ZERO,
            "Got bind code $bindCode, lang:$packedLang, utm:$utm"
        )

        // Without a bind code the device query is never made.
        if (bindCode == null)
            throw TimerException(
                -2005,
                "No A4xRawDeviceNode response for ssid:$ssid, utm:$utm!",
                null
            )
        val response = ApiHolder.api.queryDeviceBindCodeByte(
            bindCode,
            ssid,
            deviceId,
            400,
            400,
            babyId,
            lang = packedLang,
        )
        val deviceKey = response?.first
        val secondary = response?.second
        // The binding counts as failed if either half of the pair is missing.
        if (deviceKey == null || secondary == null)
            throw TimerException(
                -2005,
                "No A4xRawDeviceNode response for ssid:$ssid, utm:$utm!",
                null
            )
        // The baby id is recorded under the device key before the result is returned.
        PairBinder.pendingRequests[deviceKey] = babyId
        return PairResult(deviceKey, secondary = secondary)
    }
}
