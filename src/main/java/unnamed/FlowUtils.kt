package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.produce
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject

object FlowUtils {
    @JvmStatic
    suspend fun callbackFlowAwait(producer: ProducerScope<*>, onClose: () -> Unit): Unit? {
        // Must run in the producer's own Job; from any other coroutine this throws
        // IllegalStateException. onClose runs whether the wait ends by completion or by cancellation.
        producer.awaitClose(onClose)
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

    @OptIn(ExperimentalCoroutinesApi::class)
    fun launchChannelFlow(scope: CoroutineScope, context: CoroutineContext, block: suspend ProducerScope<Any?>.() -> Unit): ReceiveChannel<Any?> =
        // Capacity 0 with SUSPEND makes a rendezvous channel: each send waits for a receiver.
        scope.produce(context, 0, block)
}
