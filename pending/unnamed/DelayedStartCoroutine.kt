package unnamed

class DelayedStartCoroutine(
    val monitor: NetworkStallMonitor,
    val delayMs: Long,
    val variant: Int,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(scope: ContextProvider) {
        // Failures of the listener calls are ignored.
        when (variant) {
            0 -> {
                try {
                    // A listener that is null or not a StallListener throws here, and the catch
                    // drops it, so nothing is reported.
                    val stallListener = monitor.listener as StallListener
                    val stallStartTime = monitor.stallStartTime
                    stallListener.reportStall(stallStartTime, delayMs)
                } catch (e: Throwable) {
                }
            }
            1 -> {
                try {
                    val stallListener = monitor.listener as StallListener
                    stallListener.reportDelay(delayMs)
                } catch (e: Throwable) {
                }
            }
            else -> {
                try {
                    val stallListener = monitor.listener as StallListener
                    val stallStartTime = monitor.stallStartTime
                    stallListener.reportStallDuration(stallStartTime, delayMs)
                } catch (e: Throwable) {
                }
            }
        }
    }
}
