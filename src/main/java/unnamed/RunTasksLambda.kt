package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RunTasksLambda(private val variant: Int, private val host: NvChannelBridge) {

    suspend fun run(): Any {
        // Variants 0 to 2 run on the host scope's context. Any other value runs inside
        // runCatching.
        when (variant) {
            // activate, deactivate and disableSpeakerPhone run the audio session bodies 1, 2 and 3.
            0 -> withContext(host.scope, SdkTaskCoroutine(2, null, 1) as suspend CoroutineScope.() -> Any?)
            1 -> withContext(host.scope, SdkTaskCoroutine(2, null, 2) as suspend CoroutineScope.() -> Any?)
            2 -> withContext(host.scope, SdkTaskCoroutine(2, null, 3) as suspend CoroutineScope.() -> Any?)
            // On end, the event channel to the Flutter side is closed; a failure is dropped.
            else -> runCatching<Any?> {
                host.eventChannel.awaitEvent()
            }
        }
        return Unit
    }
}
