package unnamed

import kotlin.coroutines.Continuation

/**
 * The connection a relay player runs over (SessionsSuspendContinuation kinds 16, 17, 19, 20): the
 * player's frames go out with [send], and [stream] runs the connection's stream for the player until it
 * closes (a cancelled stream ends with CancellationException). Both take the caller's continuation and
 * return the result or COROUTINE_SUSPENDED, as the state machines calling them expect.
 */
interface RelayConnection {
    /** Sends one frame on the connection. */
    fun send(frame: MediaFrame?, continuation: Continuation<Any?>): Any?

    /** Streams to [player] (a RelayPlayer or PeerPlayer) until the stream is closed. */
    fun stream(player: Any, continuation: Continuation<Any?>): Any?
}
