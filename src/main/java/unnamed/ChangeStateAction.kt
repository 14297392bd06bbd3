package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * RingCallMediaSource.changeState's block, run on the main dispatcher: the source takes [newState]
 * and its listener (the ring-call player) hears the change from the old state, with [source] as the
 * source that changed. [kind] is the role number the call site passes (9, the only one).
 */
class ChangeStateAction(
    private val owner: RingCallMediaSource,
    private val newState: PlayerState,
    private val source: MediaSource,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val oldState = owner.state
        owner.state = newState
        owner.listener?.onStateChanged(source, oldState, newState)
        return Unit
    }
}
