package unnamed

import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.sync.withLock

/**
 * Destroys the RTC engine CoroutineChannelManager holds once its last channel is gone (its
 * destroy-engine job), then forgets it. Kind 0 of SdkCleanupTask, moved out of that merged class.
 */
class EngineDestroyTask {
    suspend fun run() {
        // This returns early when there is no engine. The mutex is not held across destroy.
        CoroutineChannelManager.mutex.withLock {
            CoroutineChannelManager.engine
        } ?: return

        try {
            BillingLogger.info(CoroutineChannelManager.log, "Destroy engine and clear cache")
            (CoroutineChannelManager.engine as AgoraRtcEngineWrapper?)?.setListener(null)
            RtcEngine.destroy()
        } catch (e: Throwable) {
            AppHelper.errorMessage(
                6,
                null,
                "Failed to destroy engine: " + e.stackTraceToString(),
                null
            )
        }

        // The engine is cleared even when destroy threw, because that error is only logged.
        CoroutineChannelManager.mutex.withLock {
            CoroutineChannelManager.engine = null
        }
    }
}
