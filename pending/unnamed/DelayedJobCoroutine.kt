package unnamed

/**
 * Throws ClassCastException if eventSource is not an EventChannel.
 */
suspend fun awaitDelayedEvent(engineSetup: EngineSetup) {
    (engineSetup.eventSource as EventChannel).awaitEvent()
}

suspend fun begin(engineSetup: EngineSetup) {
    val ioDispatcher = engineSetup.ioDispatcher
    Async.runOn(ioDispatcher, PendingStep(2, null, 4))
}
