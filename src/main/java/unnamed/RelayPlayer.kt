package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation

/**
 * A player fed by a relay connection: frames go out on the connection, the reported video size goes
 * to the controller, and its state goes to the state listeners.
 */
class RelayPlayer(@JvmField val deviceId: String, @JvmField val controller: Controller) {

    /** Takes the video size the stream reports. */
    interface Controller {
        fun updateDimensions(width: Int, height: Int, continuation: Continuation<Any?>): Any?
    }

    @Volatile @JvmField var connection: RelayConnection? = null
    @Volatile @JvmField var state: PlayerState = PlayerState.Idle
    @JvmField val stateListeners: MutableList<(PlayerState) -> Unit> = CopyOnWriteArrayList()

    fun logTag(): String = "RelayPlayer[$deviceId]"

    fun setState(newState: PlayerState, continuation: Continuation<Any?>): Any? {
        if (state != newState) {
            state = newState
            for (listener in stateListeners) listener(newState)
        }
        return Unit
    }

    /** The relay stream ended: the player is disconnected. */
    fun handleStreamClosed(continuation: Continuation<Any?>): Any? = setState(PlayerState.Disconnected, continuation)

    /** Drops the connection; no more frames go out. */
    fun closeAll(continuation: Continuation<Any?>): Any? {
        connection = null
        return Unit
    }
}
