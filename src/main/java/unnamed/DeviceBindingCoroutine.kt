/*
 * Exposes suspend entry points for device binding: starting a bind by serial number or by request
 * id, cancelling one or all pending bindings, and submitting a binding report. Each reads loosely
 * typed values from an argument map and runs its work under the module's scope context.
 * Cancellation goes through PairBinder.pendingPairs, a map of tasks keyed by a prefixed serial
 * number that both stop functions share. The stop functions only call cancel on entries; nothing
 * here removes them from the map.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.netviewtech.sdk.http.NVHttpResponseException
import unnamed.ApiResultCode
import unnamed.BindingTask
import unnamed.DeviceInfoFetcher
import unnamed.SdkLogger
import unnamed.PairBinder
import unnamed.PluginModule
import unnamed.PairKeyFetcher
import unnamed.LogUtils
import unnamed.PatternUtils

suspend fun bindDeviceBySerial(module: PluginModule, args: Map<*, *>?): Any? {
    // Arguments are read on the module's context
    return withContext(module.scope) {
        // A missing serial number returns null before any other argument is read; a value of the
        // wrong type throws ClassCastException from the cast.
        val serialNumber = args?.get("serialNumber") as String? ?: return@withContext null
        val ssid = args?.get("ssid") as String?
        val password = args?.get("password") as String?
        val language = args?.get("language") as String?
        val timezone = args?.get("timezone") as String?
        val timeoutInS = args?.get("timeoutInS") as Int?
        val utmSource = args?.get("utmSource") as String?
        val pairToken = args?.get("pairKey") as String?
        val allowLan = args?.get("allowMethodLan") as Boolean? ?: true
        // Both method flags default to true when absent, so callers must pass false explicitly to
        // disable LAN or pair binding.
        val allowPair = args?.get("allowMethodPair") as Boolean? ?: true

        // The fetcher receives every collected value, and its result becomes this function's
        // result.
        withContext(module.scope, DeviceInfoFetcher(
                pairToken,
                serialNumber,
                timezone,
                timeoutInS,
                utmSource,
                ssid,
                password,
                language,
                allowLan,
                allowPair,
            ) as suspend CoroutineScope.() -> Any?)
    }
}

suspend fun stopBindingBySerial(module: PluginModule, args: Map<*, *>?): Any? {
    return withContext(module.scope) {
        var serialNumber = args?.get("serialNumber") as String?
        var utmSource = args?.get("utmSource") as String?

        if (serialNumber?.isNotEmpty() == true) {
            LogUtils.logWithTag(
                PairBinder::class.java,
                AppHelper.ZERO,
                "stop binding serialNumber: $serialNumber, utm=$utmSource",
                2
            )

            // Only serial numbers accepted by the pattern check are looked up; others are logged
            // and then ignored.
            val matches = PatternUtils.matchesPattern(serialNumber)
            if (matches) {
                // The key is the literal prefix followed by the serial number; if no entry has
                // that key, nothing is cancelled.
                var cacheKey = "\$Nv_" + serialNumber
                val task = PairBinder.pendingPairs[cacheKey]
                task?.cancel()
            }
            Unit
        } else {
            null
        }
    }
}

suspend fun stopAllBindings(module: PluginModule) {
    withContext(module.scope) {
        LogUtils.logWithTag(PairBinder::class.java, AppHelper.ZERO, "Stop all binding tasks", 2)
        val pendingPairs = PairBinder.pendingPairs
        // Every task in the map is cancelled.
        for ((key, value) in pendingPairs) {
            SdkLogger.infoMessage("Stoping binding task: $key", PairBinder::class.simpleName)
            value.cancel()
        }
    }
}

suspend fun bindDeviceWithRequest(module: PluginModule, args: Map<*, *>?): Any? {
    return withContext(module.scope) {
        val requestId = args?.get("requestId") as String?
        val serialNumber = args?.get("serialNumber") as String?
        val utmSource = args?.get("utmSource") as String?

        if (requestId == null || requestId.isEmpty())
            // A null or empty request id fails with the InvalidParam result code instead of
            // returning null.
            throw NVHttpResponseException("request id should not be empty", ApiResultCode.InvalidParam.value, null)

        // A missing serial number is passed on as an empty string.
        withContext(module.scope) { BindingTask(requestId, serialNumber ?: "", utmSource, 1)() }
    }
}

suspend fun submitBindingReport(module: PluginModule, args: Any?): Any? {
    // The arguments are forwarded unchecked, so validation is left to the fetcher.
    return withContext(module.scope, PairKeyFetcher(args, null, 20) as suspend CoroutineScope.() -> Any?)
}
