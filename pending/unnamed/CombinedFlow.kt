/*
 * Reads source according to kind, as a Flow, an Iterable, a suspend block or a FlowStream, and
 * emits into collector; the file-level suppression lets it use the internal SafeCollector of
 * kotlinx for the block case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector as SafeInvoker
import kotlin.coroutines.coroutineContext

/**
 * 按 kind 选择行为的 Flow：
 * 0 与其他值交给包装后的收集器，1 逐个发出 Iterable 的元素，2 在安全收集器中执行代码块
 */
class CombinedFlow(
    val source: Any?,
    val kind: Int
) : FlowStream {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // A source that does not match its kind fails with ClassCastException at the cast.
            0 -> (source as Flow<Any?>).collect(TransformingInvoker(collector, 0))
            1 -> {
                for (value in source as Iterable<*>) {
                    collector.emit(value)
                }
            }
            2 -> {
                val safeCollector = SafeInvoker(collector, coroutineContext)
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws, so the intercepted continuation is released
                    // on every exit path.
                    safeCollector.releaseIntercepted()
                }
            }
            else -> (source as FlowStream).collect(TransformingInvoker(collector, 1))
        }
    }
}
