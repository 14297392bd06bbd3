/*
 * Suspends on engine setup work: waiting for an event from its event source, or running a
 * PendingStep on its IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Throws ClassCastException if eventSource is not an EventChannel.
 */
suspend fun awaitDelayedEvent(engineSetup: EngineSetup) {
    (engineSetup.eventSource as EventChannel).awaitEvent()
}

suspend fun begin(engineSetup: EngineSetup) {
    val ioDispatcher = engineSetup.ioDispatcher
    // Suspends until PendingStep completes on the IO dispatcher, then resumes in the caller's
    // context.
    withContext(ioDispatcher, PendingStep(2, null, 4) as suspend CoroutineScope.() -> Any?)
}
