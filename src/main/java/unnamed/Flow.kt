package unnamed

/** A flow of untyped values, as the app's own flow classes implement it: kotlinx's Flow<Any?>. */
interface Flow : kotlinx.coroutines.flow.Flow<Any?>
