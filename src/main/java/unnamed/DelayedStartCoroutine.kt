package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedStartCoroutine(
    val monitor: NetworkStallMonitor,
    val delayMs: Long,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures of the listener calls are ignored.
        when (variant) {
            0 -> {
                try {
                    // A listener that is null or not a NetworkCallbacks throws here, and the catch
                    // drops it, so nothing is reported.
                    val stallListener = monitor.listener as NetworkCallbacks
                    val stallStartTime = monitor.stallStartTime
                    stallListener.onNetworkTimeout(stallStartTime, delayMs)
                } catch (e: Throwable) {
                }
            }
            1 -> {
                try {
                    val stallListener = monitor.listener as NetworkCallbacks
                    stallListener.onNetworkCongested(delayMs)
                } catch (e: Throwable) {
                }
            }
            else -> {
                try {
                    val stallListener = monitor.listener as NetworkCallbacks
                    val stallStartTime = monitor.stallStartTime
                    stallListener.onNetworkRecovered(stallStartTime, delayMs)
                } catch (e: Throwable) {
                }
            }
        }
    }
}
