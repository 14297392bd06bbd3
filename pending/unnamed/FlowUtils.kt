package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

object FlowUtils {
    @JvmStatic
    suspend fun callbackFlowAwait(producer: ProducerScope<*>, onClose: () -> Unit): Unit? {
        // Must run in the producer's own Job; from any other coroutine this throws
        // IllegalStateException.
        if (coroutineContext[Job] !== producer) {
            error("awaitClose() can only be invoked from the producer context")
        }
        try {
            suspendCancellableCoroutine<Unit> {
                val t = ContinuationCancelHandler(it, 4)
                (producer as Job).invokeOnCompletion(t)
            }
        } finally {
            // Runs whether the wait ends by completion or by cancellation.
            onClose.invoke()
        }
        return Unit
    }

    fun getStringOrNull(json: JSONObject, key: String): String? {
        if (json.has(key)) {
            // Checking has() first returns null for an absent key instead of letting getString
            // throw.
            return json.getString(key)
        }
        return null
    }

    fun launchChannelFlow(scope: CoroutineScope4, context: ElementContext, block: SuspendFunction2): ChannelFlowBuilder {
        // Capacity 0 with SUSPEND makes a rendezvous channel: each send waits for a receiver.
        val capacity = 0
        val onBufferOverflow = BufferOverflow.SUSPEND
        val startMode = StartMode.DEFAULT
        val channel = CollectionUtils.createChannel(capacity, onBufferOverflow, 4)
        val coroutineContext = scope.merge(context)
        val coroutine = ChannelFlowBuilder(coroutineContext, channel, true, true)
        val receiver: ChannelFlowBuilder = coroutine
        val param: ChannelFlowBuilder = coroutine
        startMode.invoke(block, receiver, param)
        return coroutine
    }
}
