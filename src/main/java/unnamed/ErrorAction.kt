package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** What a catching flow does with the exception its upstream failed with; it may emit to the collector. */
fun interface ErrorAction {
    suspend fun collect(collector: FlowCollector<Any?>, cause: Throwable)
}
