@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AbortFlow as AbortFlowSignal
import kotlinx.coroutines.flow.internal.SafeCollector as CheckedCollector
import kotlin.coroutines.coroutineContext

class ErrorCatchingFlow(
    private val upstream: Flow,
    private val action: ErrorAction
) : Flow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A null result means the upstream finished without an exception, so the error action
        // never runs.
        val e = upstream.collectSafely(collector) ?: return
        action.collect(collector, e)
    }
}

// Runs the start action on a checked collector, then collects the upstream flow.
class StartingFlow(
    private val action: suspend FlowCollector<Any?>.() -> Unit,
    private val upstream: Flow
) : Flow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val checked = CheckedCollector(collector, coroutineContext)
        try {
            action.invoke(checked)
        } finally {
            // Released in finally, so the checked collector is released even when the start action
            // throws.
            checked.releaseIntercepted()
        }
        // The upstream emits into the original collector, not the checked wrapper.
        upstream.collect(collector)
    }
}

// Collects the upstream flow through a collector that shares one reference cell.
class RefFlow(
    private val upstream: Flow,
    private val check: ValueCheck
) : Flow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh cell for each collect call, so separate collections never share it.
        val ref = ValueRef()
        upstream.collect(RefTrackingCollector(ref, collector, check))
    }
}

// Collects the upstream flow until its own collector aborts the collection.
class AbortableFlow(
    private val upstream: Flow,
    private val condition: CollectCondition
) : Flow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val abortingCollector = AbortingCollector(condition, collector)
        try {
            upstream.collect(abortingCollector)
        } catch (e: AbortFlowSignal) {
            // Only an abort raised by this collector ends the collection quietly.
            if (e.owner !== abortingCollector) {
                throw e
            }
            CoroutineChecks.ensureActive(coroutineContext)
        }
    }
}
