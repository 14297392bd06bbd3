package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to the downstream collector while the condition holds; the first value that fails
 * it aborts the collection with an AbortFlow owned by this collector.
 */
class AbortingCollector(
    private val condition: CollectCondition,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!condition.test(value)) {
            throw AbortFlow(this)
        }
        downstream.emit(value)
    }
}
