package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The live player's screenshot handler (LivePlayerBridge registers it as "screenshot"): on the
 * bridge's executor it captures a frame of each sensor the call names (captureSensors, which waits
 * at most 12 s) and replies with the captured images by sensor id, or null when none came in time.
 */
class ScreenshotHandler(
    private val bridge: LivePlayerBridge,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(request: Any?): Any? = withContext(bridge.dispatcher) {
        bridge.captureSensors(request)
    }
}
