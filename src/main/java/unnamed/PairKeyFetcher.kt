package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * getNetvuePairKey of nv_device_binding_manager (PluginModule variant 0, run on the module's
 * executor): fetches a pair key for the call's serialNumber that stays valid long enough to bind
 * with, and answers it as JSON (the KeyPair that startBinding takes back as its pairKey), or null
 * when the arguments name no serial number or no valid key came within the timeout.
 */
class PairKeyFetcher(val args: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val map = args as Map<*, *>?
        val serialNumber = map?.get("serialNumber") as String? ?: return null
        // As for a binding, a missing timeout means 30 s.
        val timeoutInS = map?.get("timeoutInS") as Int?
        val timeoutInMillis = (timeoutInS ?: 30) * 1000L
        // startBinding rejects a key with less than 3 s left; 5 s leaves time for the round trip.
        val key = PairBinder.getPairKey(serialNumber, 5000, timeoutInMillis) ?: return null
        return Json.encodeToString(key)
    }
}
