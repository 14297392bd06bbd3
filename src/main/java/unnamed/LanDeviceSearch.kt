/*
 * Wraps LAN device discovery in a cancellable suspend call that starts a search for one device id
 * and waits for the callback to resume it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class LanDeviceSearch(private val timeoutSeconds: Int, private val deviceId: String) {

    // Suspends until the discovery callback resumes with the found device.
    suspend fun searchStarted(
        coroutineScope: CoroutineScope
    ): LanDeviceInfo = suspendCancellableCoroutine { continuation ->
        AppHelper.infoMessage("Start LAN Device discovery service")
        // The timeout is given in seconds and passed in milliseconds, so 5 becomes 5000.
        LanDeviceDiscovery.startSearch(deviceId, timeoutSeconds * 1000L, LanSearchCallback(coroutineScope, continuation))
    }

}
