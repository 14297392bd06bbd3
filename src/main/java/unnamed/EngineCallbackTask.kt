package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one queued engine callback (AgoraRtcEngineHolder.postCallback) and logs any throwable on the holder's log
 * instead of passing it on (moved out of the merged ResumableTask, kind 7).
 */
class EngineCallbackTask(
    private val holder: AgoraRtcEngineHolder,
    private val block: ConfigBlock,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val error: Throwable = try {
            (block as suspend () -> Any?).invoke()
            return
        } catch (t: Throwable) {
            t
        }
        BillingLogger.log(holder.log, "error: " + error.stackTraceToString())
    }
}
