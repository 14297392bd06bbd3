/*
 * Binds a device as a suspend function object and answers the binding result as JSON text, or
 * null. A non-null mode is decoded as a KeyPair and bound by key after the serial number is
 * checked. Otherwise region and city are required and the new-API binding is used. Any throwable,
 * including a rejected serial number, is logged and yields null.
 */
package unnamed

import com.netviewtech.sdk.http.NVHttpResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class DeviceInfoFetcher(
    val mode: String?,
    val deviceSerialNumber: String,
    val tzId: String?,
    val userId: Int?,
    val token: String?,
    val region: String?,
    val city: String?,
    val locale: String?,
    val isBound: Boolean,
    val hasConfig: Boolean
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val serialNumber = deviceSerialNumber
        try {
            val result: PairResult? = if (mode != null) {
                val model = Json.decodeFromString(KeyPair.serializer(), mode)
                val tz = tzId ?: "GMT"
                val user = userId
                val key = token
                if (!SerialNumberValidator.isValid(serialNumber)) {
                    throw NVHttpResponseException("invalid serialNumber", ApiResultCode.InvalidParam.value, null)
                }
                PairBinder.bindFromKey(serialNumber, model, tz, user, key, true, true)
            } else {
                val region = this.region ?: return null
                val city = this.city ?: return null
                // A missing timezone defaults to GMT and a missing locale to en.
                val tz = tzId ?: "GMT"
                val locale = this.locale ?: "en"
                PairBinder.bindFromNewApi(
                    serialNumber, region, city, tz, locale, userId, token, isBound, hasConfig
                )
            }
            // A null binding result also ends in null.
            if (result != null) return Json.encodeToString(PairResult.serializer(), result)
        } catch (t: Throwable) {
            AppHelper.errorMessage("Start binding failed for $serialNumber, err:$t")
        }
        return null
    }
}
