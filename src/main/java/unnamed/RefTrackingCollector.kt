package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the last emitted value in the shared cell and passes a value on only when the check says it
 * differs from that one (the first value always passes).
 */
class RefTrackingCollector(
    private val ref: ValueRef,
    private val downstream: FlowCollector<Any?>,
    private val check: ValueCheck
) : FlowCollector<Any?> {
    private var hasPrevious = false

    override suspend fun emit(value: Any?) {
        if (hasPrevious && check.isSame(ref.value, value)) {
            return
        }
        hasPrevious = true
        ref.value = value
        downstream.emit(value)
    }
}
