package unnamed

/** The continuation of IndexPreconditions.forEachSuspending (kept iterator, emitter, config and index). */
typealias FlowCollectLambda = ForEachSuspendingContinuation
