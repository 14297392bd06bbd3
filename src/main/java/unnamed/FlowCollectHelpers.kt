/*
 * Terminal helpers for Flow. collectSafely returns an upstream failure but rethrows downstream and
 * cancellation failures. The first-element helpers stop collection early by throwing AbortFlow
 * tagged with their own collector. They catch only an abort whose owner is that collector, so
 * aborts raised by other collectors pass through. The ZigZag decoder is independent of the flow
 * code.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this flow into [collector] and returns the upstream exception, if any.
 * Exceptions thrown downstream or caused by cancellation are rethrown.
 */
public suspend fun <T> Flow<T>.collectSafely(collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        collect {
            try {
                collector.emit(it)
            } catch (e: Throwable) {
                // The exception is kept so that the outer catch can tell a failure raised by the
                // downstream collector from one raised upstream.
                fromDownstream = e
                throw e
            }
        }
    } catch (currentEx: Throwable) {
        val downstream = fromDownstream
        if (downstream != null && downstream == currentEx) throw currentEx
        // If the current job was cancelled and the caught exception is that cancellation, it is
        // rethrown rather than returned.
        val cause = coroutineContext[Job]?.run { if (isCancelled) getCancellationException() else null }
        if (cause != null && cause == currentEx) throw currentEx
        if (downstream == null) return currentEx
        // When both failed, a downstream exception wins over a cancellation, and the cancellation
        // is attached to it as suppressed. Otherwise the downstream exception is attached to the
        // upstream one.
        if (currentEx is CancellationException) {
            downstream.addSuppressed(currentEx)
            throw downstream
        }
        currentEx.addSuppressed(downstream)
        throw currentEx
    }
    return null
}

public suspend fun <T> Flow<T>.firstOrThrow(): T {

    // The sentinel separates a null first element from an empty flow, which firstOrNull cannot do
    // because it starts from null.
    var result: Any? = NoValue.SYMBOL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            throw AbortFlow(this)
        }
    }

    try {
        collect(collector)
    } catch (e: AbortFlow) {
        /* the exception should be transparently captured and processed */
        if (e.owner !== collector) throw e
        // Swallowing the abort must not hide a cancellation of the caller, so activity is checked
        // again here.
        coroutineContext.ensureActive()
    }
    if (result !== NoValue.SYMBOL) @Suppress("UNCHECKED_CAST") return result as T
    // Only an empty flow reaches this point.
    Check.fail("Expected at least one element")
    throw IllegalStateException("Expected at least one element")
}


public suspend fun <T> Flow<T>.firstOrNull(): T? {

    var result: Any? = null
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            throw AbortFlow(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlow) {
        /* the exception should be transparently captured and processed */
        if (e.owner !== collector) throw e
        coroutineContext.ensureActive()
    }
    @Suppress("UNCHECKED_CAST") return result as T?
}


public suspend fun <T> Flow<T>.firstOrNullMatching(
    predicate: suspend (T) -> Boolean
): T? {
    var result: Any? = null
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Non-matching values return normally, so collection continues; if nothing matches,
            // null is returned.
            if (predicate(value)) {
                result = value
                throw AbortFlow(this)
            }
        }
    }

    try {
        collect(collector)
    } catch (e: AbortFlow) {
        if (e.owner !== collector) throw e
        coroutineContext.ensureActive()
    }
    @Suppress("UNCHECKED_CAST") return result as T?
}

/**
 * Decodes a ZigZag-encoded integer, mapping unsigned values back to
 * positive and negative numbers.
 */
fun Int.decodeZigZag(): Int = (this ushr 1) xor -(this and 1)
