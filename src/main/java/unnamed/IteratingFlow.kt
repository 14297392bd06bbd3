package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits each element of items, in iteration order, to every collector
 * (IteratorContinuation holds a collect's place: its collector, iterator and current item).
 */
class IteratingFlow(private val items: Iterable<*>) : FlowStream {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (item in items) {
            collector.emit(item)
        }
    }
}
