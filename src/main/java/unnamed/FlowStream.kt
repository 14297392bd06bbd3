package unnamed

/** A stream of untyped values that app flow classes implement and collect: kotlinx's Flow<Any?>. */
interface FlowStream : kotlinx.coroutines.flow.Flow<Any?>
