/*
 * Wraps a source flow so that a failure during its collection goes, with a ThrowingCollector and
 * the block, to RecoveryHandler and is then rethrown, while a normal finish runs the block once
 * more against a SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector
import unnamed.RecoveryHelper as RecoveryHandler

class CatchingFlow(
    private val source: CombinedFlow,
    private val block: ScopeLaunchJob,
) : Flow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            source.collect(collector)
        } catch (e: Throwable) {
            RecoveryHandler.invokeWithRecovery(ThrowingCollector(e), block, e)
            // The original exception is rethrown after recovery, so downstream collectors still
            // see the failure.
            throw e
        }
        val safe = SafeCollector(collector = collector, collectContext = currentCoroutineContext())
        try {
            block.run(safe, null)
        } finally {
            // This is in a finally so the SafeCollector is released even when the block throws.
            safe.releaseIntercepted()
        }
    }
}
