package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.StateFlow

/** A state that is sent, value after value, into a channel. */
class StateSource(@JvmField val state: StateFlow<Any?>) {

    /** Sends each state into the channel until the collection is cancelled. */
    fun emitTo(channel: Any?, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val target = channel as SendChannel<Any?>
        return suspend { state.collect { target.send(it) } }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
