package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

// The short names the app's state machines use for kotlinx channel and flow members.

/** The suspending send, for a state machine passing its own continuation. */
private val sendStep: suspend SendChannel<Any?>.(Any?) -> Unit = { send(it) }

/** Sends [element]: Unit once it is sent, or the suspension marker. */
@Suppress("UNCHECKED_CAST")
fun <E> SendChannel<E>.c(continuation: Continuation<*>, element: E): Any? =
    (sendStep as Function3<SendChannel<E>, Any?, Continuation<*>, Any?>).invoke(this, element, continuation)

/** The suspending emit, for a state machine passing its own continuation. */
private val emitStep: suspend FlowCollector<Any?>.(Any?) -> Unit = { emit(it) }

/** Emits [value] to the collector: Unit once it is taken, or the suspension marker. */
@Suppress("UNCHECKED_CAST")
fun <T> FlowCollector<T>.b(value: T, continuation: Continuation<*>): Any? =
    (emitStep as Function3<FlowCollector<T>, Any?, Continuation<*>, Any?>).invoke(this, value, continuation)

/** Starts the flow's producer in [scope] and gives the channel it sends to (ChannelFlow.produceImpl). */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun <T> kotlinx.coroutines.flow.internal.ChannelFlow<T>.f(scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.channels.ReceiveChannel<T> =
    produceImpl(scope)
