package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation

/**
 * A player with a peer connection and a relay connection; relayPreferred says the relay is the one
 * in use. The reported video size goes to the controller, its state to the state listeners.
 */
class PeerPlayer(@JvmField val deviceId: String, @JvmField val controller: RelayPlayer.Controller) {

    @Volatile @JvmField var peerConnection: RelayConnection? = null
    @Volatile @JvmField var relayConnection: RelayConnection? = null
    @Volatile @JvmField var relayPreferred: Boolean = false
    @Volatile @JvmField var state: PlayerState = PlayerState.Idle
    @JvmField val stateListeners: MutableList<(PlayerState) -> Unit> = CopyOnWriteArrayList()

    fun setState(newState: PlayerState, continuation: Continuation<Any?>): Any? {
        if (state != newState) {
            state = newState
            for (listener in stateListeners) listener(newState)
        }
        return Unit
    }

    /** The peer connection's stream ended: it is dropped and the player is disconnected. */
    fun handleConnectionEnd(continuation: Continuation<Any?>): Any? {
        peerConnection = null
        return setState(PlayerState.Disconnected, continuation)
    }
}
