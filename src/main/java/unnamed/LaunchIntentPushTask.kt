package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * SdkPlugin's check of the intent that launched its activity (once SessionsSuspendContinuation kind
 * 22): 4 s after the plugin attaches, a push-click intent opens its cached notification.
 */
class LaunchIntentPushTask(
    private val processor: IntentProcessor,
    private val host: ActivityScreenHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000L)
        // The intent is read after the 4 s delay, so it reflects the activity's intent at
        // that time.
        val intent = host.activity.intent
        processor.handlePushClick(intent)
    }
}
