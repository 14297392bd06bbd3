package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** Channel.receive for a state machine that passes its own continuation: the message or the suspension marker. */
fun Channel<Any?>.receive(continuation: Continuation<Any?>): Any? {
    val channel = this
    return suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(continuation)
}
