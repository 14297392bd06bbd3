package unnamed

/** The cancellation a stream ends with (kotlinx.coroutines' CancellationException). */
typealias StreamCancelledException = kotlinx.coroutines.CancellationException
