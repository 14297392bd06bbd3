package unnamed

/** The continuation of IndexPreconditions.emitAll (kept iterator, emitter, config and index). */
typealias FlowCollectLambda = IteratorContinuation2
