package unnamed

/** A kotlinx.coroutines cancellable continuation waiting for a value. */
typealias CancellableResult = kotlinx.coroutines.CancellableContinuation<Any?>
